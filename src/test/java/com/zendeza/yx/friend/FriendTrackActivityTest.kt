/*
 * Tests FriendTrackActivity, which shows a user's day of location reports as map markers, route
 * lines and a linked stay list. The setup runs only while friend has no account yet: it makes
 * friend and me friends and reports three points as friend, and later tests reuse that data on the
 * shared server. The helpers read the AMap's private polylines and marker click listener through
 * reflection. A row counts as selected when its address text has the highlight colour. The tests
 * cover one friend's track, stepping through days with the date picker, list mode, and a
 * non-member's demo track under a purchase cover.
 */
package com.zendeza.yx.friend

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polyline
import com.sd.lib.dialog.DatePickerDialog
import com.zendeza.yx.R
import com.zendeza.yx.friend.Accounts.await
import com.zendeza.yx.friend.Accounts.befriend
import com.zendeza.yx.friend.Accounts.signIn
import com.zendeza.yx.friend.Accounts.texts
import com.zendeza.yx.net.AppNetworkApi
import com.zendeza.yx.recharge.AppRechargeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FriendTrackActivityTest {
    private val me = "13711000201"
    private val friend = "13711000202"
    /**
     * The first two points are 0.003 degrees of latitude apart (about 330 m); the third is 0.027
     * degrees further north (about 3 km).
     */
    private val points = listOf(LatLng(39.9, 116.4), LatLng(39.903, 116.4), LatLng(39.93, 116.4))

    @Before
    fun setUp() {
        Accounts.loadConfig()
        // Keyed on friend having no account, so the three points are reported only once per
        // server, however many tests run.
        if (Accounts.server.userIdOfPhone(friend) == null) {
            befriend(friend, me)
            signIn(friend)
            runBlocking {
                points.forEachIndexed { i, p ->
                    AppNetworkApi.service.reportData(mapOf("lat" to p.latitude, "lng" to p.longitude, "address" to "地点$i", "electricity" to 50))
                }
            }
        }
    }

    /**
     * The userId extra is added only when one is given; calling open() without one tests list
     * mode.
     */
    private fun open(userId: Long? = null): FriendTrackActivity = Robolectric.buildActivity(FriendTrackActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FriendTrackActivity::class.java).apply { userId?.let { putExtra("userId", it) } }).setup().get()

    /**
     * Reads a private AMap field by name; the helpers below depend on the names polylines and
     * onMarkerClickListener.
     */
    private fun AMap.field(name: String) = AMap::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /**
     * Each polyline is reduced to its first and last point, so routes are compared by their ends.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AMap.lines() = (field("polylines") as List<Polyline>).map { it.points.first() to it.points.last() }

    private fun AMap.click(marker: Marker) = (field("onMarkerClickListener") as AMap.OnMarkerClickListener).onMarkerClick(marker)

    private fun FriendTrackActivity.stays(): RecyclerView = findViewById(R.id.track_recyclerView)

    /**
     * Rows are matched by the highlight colour #1BCB96 on their address text.
     */
    private fun RecyclerView.selected() = (0 until childCount).filter {
        getChildAt(it).findViewById<TextView>(R.id.tv_address)?.currentTextColor == Color.parseColor("#1BCB96")
    }

    @Test
    fun friendsDayShowsStayMarkersTheRouteAndTheLinkedStayList() {
        signIn(me, vip = true)
        val activity = open(Accounts.server.userIdOfPhone(friend))
        val map = activity.aMap
        // Waits until both the two route lines and the two stay rows are present.
        await { map.lines().size == 2 && activity.stays().texts(R.id.tv_address).size == 2 }

        assertEquals("用户0202的轨迹", activity.mDatabind.tvName.text.toString())
        assertEquals("", activity.mDatabind.tvDataTips.text.toString())
        // The first and last points are the stays, the last one first; the 3 km gap is a planned route.
        val markers = map.mapScreenMarkers
        // Markers are listed latest first: points[2], then points[0].
        assertEquals(listOf(points[2], points[0]), markers.map { it.position })
        // Two lines: the 330 m step from points[0] to points[1], and the 3 km gap from points[1]
        // to points[2].
        assertEquals(listOf(points[0] to points[1], points[1] to points[2]), map.lines())
        assertEquals(listOf("地点0", "地点2"), activity.stays().texts(R.id.tv_address))
        assertEquals(listOf("停留1分钟", "停留1分钟"), activity.stays().texts(R.id.tv_stay))

        // A stay row picks its marker; a marker picks its row and drops the other marker.
        activity.stays().getChildAt(1).performClick()
        await { activity.stays().selected() == listOf(1) }
        // The selected marker is drawn with a taller icon than the other one.
        assertTrue(markers[0].icon.bitmap.height > markers[1].icon.bitmap.height)
        map.click(markers[1])
        await { activity.stays().selected() == listOf(0) }
        assertTrue(markers[0].icon.bitmap.height < markers[1].icon.bitmap.height)
    }

    @Test
    fun daysStepWithinThirtyDaysAndThePickerComesBackToToday() {
        signIn(me, vip = true)
        val activity = open(Accounts.server.userIdOfPhone(friend))
        val binding = activity.mDatabind
        await { activity.aMap.mapScreenMarkers.size == 2 }
        // Next is disabled on today, the latest day that can be shown.
        assertFalse(binding.ivNext.isEnabled)

        binding.ivPrevious.performClick()
        await { activity.aMap.mapScreenMarkers.isEmpty() }
        assertTrue(binding.ivNext.isEnabled)
        assertFalse(binding.tvDate.text.contains("今天"))
        // One step back plus 28 more reaches 29 days back, where Previous is disabled: the range
        // is today and 29 earlier days.
        repeat(28) { binding.ivPrevious.performClick() }
        assertFalse(binding.ivPrevious.isEnabled)

        binding.tvDate.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).findViewById<View>(com.sd.lib.R.id.confirm_button).performClick()
        // Confirming the picker without changing it brings the date back to today, which the date
        // text marks.
        assertTrue(binding.tvDate.text.endsWith("（今天）"))
        assertTrue(binding.ivPrevious.isEnabled)
    }

    @Test
    fun listModeShowsTheFriendRowAndTracksTheFirst() {
        signIn(me, vip = true)
        val activity = open()
        await { activity.mDatabind.tvName.text.toString() == "用户0202的轨迹" && activity.aMap.mapScreenMarkers.size == 2 }
        val row = activity.mDatabind.friendRecyclerView.getChildAt(0)
        assertEquals("用户0202", row.findViewById<TextView>(R.id.tv_name).text.toString())
        // The first friend is selected, and its track is loaded without a tap.
        assertTrue(row.findViewById<View>(R.id.avatar_layout).isSelected)
        // A child panel asking for the stays keeps the stay panel up.
        activity.showStay()
        // After showStay from a child panel, the stay list must still be shown.
        await { activity.stays().isShown }
    }

    @Test
    fun aNonVipsOwnTrackIsTheDemoTrackUnderACoverThatOpensThePurchasePage() {
        signIn("13711000203")
        // 0L asks for the signed-in user's own track.
        val activity = open(0L)
        await { activity.stays().texts(R.id.tv_address).size == 2 }
        assertEquals("我的轨迹", activity.mDatabind.tvName.text.toString())
        assertEquals("当前为展示数据", activity.mDatabind.tvDataTips.text.toString())
        // The demo data fills the stay list but puts no markers on the map.
        assertTrue(activity.aMap.mapScreenMarkers.isEmpty())

        assertTrue(activity.findViewById<View>(R.id.cover_layout).isShown)
        activity.findViewById<View>(R.id.unlock_layout).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AppRechargeActivity::class.java.name, started.component?.className)
        assertEquals("解锁动态", started.getStringExtra("source"))
    }
}
