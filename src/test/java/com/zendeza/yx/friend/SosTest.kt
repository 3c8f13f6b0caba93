/*
 * Tests the SOS flow across three screens. Help2FriendActivity lists the emergency contacts and
 * sends help, HelpSuccessActivity follows a sent SOS, and HelpFromFriendActivity opens for an
 * incoming one. Users are built with People, whose befriend makes the new friend an emergency
 * contact unless told otherwise. setUp clears the saved session, so each test signs in its own
 * user. The started helper waits for and consumes the next activity the application starts, which
 * is how each step's navigation is checked. The server's sosState and its system messages confirm
 * what reached BackendServer.
 */
package com.zendeza.yx.friend

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.sd.lib.R as LibR
import com.sd.lib.idleUntil
import com.sd.lib.net.NetworkApi
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.People
import com.zendeza.yx.R
import com.zendeza.yx.deviceAt
import com.zendeza.yx.entity.DetectionContactEntity
import com.zendeza.yx.entity.MGFriendEmergencyEntity
import com.zendeza.yx.msg.MessageActivity
import com.zendeza.yx.net.AppNetworkApi
import com.zendeza.yx.util.LocationUtil
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
class SosTest {
    private val server = BackendServer.shared()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = UserInfoManager.clearAllUserInfo()

    /**
     * Waits until an activity has been started, then consumes it so the next call sees only later
     * starts.
     */
    private fun started(): Intent? {
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Reads each laid-out row's tv_name text, in order.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }

    /**
     * The contact list is laid out at 1080×1600 here so it has rows to read.
     */
    private fun openHelp() = Robolectric.buildActivity(Help2FriendActivity::class.java).setup().get().also { it.mDatabind.contactRecyclerView.layout(0, 0, 1080, 1600) }

    @Test
    fun sosGoesToTheNearestContactAndOpensTheSentScreen() {
        val me = People.signIn("13700137021")
        People.befriend("13700137022")
        // near is the second contact added, but it is the one that reports a position.
        val near = People.befriend("13700137023")
        People.actAs("13700137023") { AppNetworkApi.service.reportData(mapOf("lat" to 31.23, "lng" to 121.47)) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Places the device at 31.2, 121.5, about 4 km from near's reported 31.23, 121.47.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(
            LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2; longitude = 121.5; time = System.currentTimeMillis() })
        // Consent is given before location is started.
        LocationUtil.agreePrivacy()
        LocationUtil.startLocation({})

        val help = openHelp()
        idleUntil { help.mDatabind.contactRecyclerView.childCount == 2 }
        // The middle four digits of each phone are masked: 13700137022 shows as 137****7022.
        assertEquals(listOf("用户7022 137****7022", "用户7023 137****7023"), rows(help.mDatabind.contactRecyclerView))
        help.mDatabind.tvSos.performClick()

        val sent = started()!!
        assertEquals(HelpSuccessActivity::class.java.name, sent.component?.className)
        // near is chosen even though it is listed second, since it is the only contact with a
        // reported position.
        assertEquals(near, (sent.getSerializableExtra("contact") as DetectionContactEntity).contactUserId)
        // The SOS is state 1 on the server while open; a later test sees it reach 2 once the sent
        // screen is left.
        assertEquals(1, server.sosState(me))
        // near's latest system message carries actionType 12.
        assertTrue(server.systemMessages(server.imAccount(near)).last().contains("\"actionType\":12"))
        assertTrue(help.isFinishing)
    }

    @Test
    fun sosBeforeTheFixGoesToTheFirstContact() {
        People.signIn("13700137031")
        val contact = People.befriend("13700137032")
        deviceAt(31.2, 121.5)
        val help = openHelp()
        // The list is filled directly instead of waiting for the activity's own load, so SOS is
        // tapped with a contact in place.
        help.mViewModel.contactList.value = runBlocking { AppNetworkApi.service.getCheckinFriendList() }.data
        help.mDatabind.tvSos.performClick()
        assertEquals(contact, (started()!!.getSerializableExtra("contact") as DetectionContactEntity).contactUserId)
    }

    @Test
    fun withoutAContactTheDialogLeadsToAddFriendOrTheFriendList() {
        People.signIn("13700137024")
        val help = openHelp()
        // With no contacts, the list holds a single empty-view child.
        idleUntil { help.mDatabind.contactRecyclerView.childCount == 1 } // the empty view
        help.mDatabind.tvSos.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("一键求助需要添加紧急联系人后才能使用", dialog.findViewById<TextView>(LibR.id.message_message).text.toString())
        dialog.findViewById<View>(LibR.id.message_positive).performClick()
        assertEquals(AddFriendActivity::class.java.name, started()?.component?.className)

        // A friend who is not an emergency contact changes where the same positive button leads:
        // to MessageActivity instead of AddFriendActivity.
        People.befriend("13700137025", emergency = false)
        help.mDatabind.tvSos.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(LibR.id.message_positive).performClick()
        assertEquals(MessageActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun aTapOnAContactOffersToRemoveIt() {
        People.signIn("13700137026")
        People.befriend("13700137027")
        val help = openHelp()
        idleUntil { help.mDatabind.contactRecyclerView.findViewById<View>(R.id.tv_name) != null }
        help.mDatabind.contactRecyclerView.getChildAt(0).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()

        // Waits until the server no longer lists the contact, then checks that the adapter was
        // emptied too.
        idleUntil { runBlocking { AppNetworkApi.service.getCheckinFriendList() }.data.isEmpty() }
        assertEquals(0, help.mDatabind.contactRecyclerView.adapter!!.let { (it as ContactAdapter).data.size })
    }

    @Test
    fun theSentScreenNamesTheContactDialsThemAndClosesTheSosWhenLeft() {
        val me = People.signIn("13700137028")
        People.befriend("13700137029")
        val contact = runBlocking {
            // State 1 opens an SOS on the server, so leaving the sent screen has one to close.
            AppNetworkApi.service.emergency(mapOf("state" to 1))
            AppNetworkApi.service.getCheckinFriendList().data[0]
        }
        HelpSuccessActivity.openActivity(contact)
        // The screen is built from the intent that openActivity started, so it receives the
        // contact extra.
        val screen = Robolectric.buildActivity(HelpSuccessActivity::class.java, started()).setup()
        assertEquals("已给您的好友用户7029发送求救信息", screen.get().mDatabind.tvContactInfo.text.toString())
        screen.get().mDatabind.tvToContact.performClick()
        assertEquals("tel:13700137029", started()?.data.toString())

        // Pausing and stopping the screen closes the SOS, which the server reports as state 2.
        screen.pause().stop()
        idleUntil { server.sosState(me) == 2 }
    }

    @Test
    fun anIncomingSosShowsTheFriendAndOffersTheirTrackAndAPoliceCall() {
        // A 4×4 PNG is uploaded as the friend's avatar, so a width of 4 later shows that this
        // image was loaded.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val friend = People.actAs("13700137030") {
            // NO_WRAP keeps the Base64 text on a single line, without line breaks.
            val url = NetworkApi.service.uploadFile(mapOf("name" to "a.png", "content" to Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))).data
            NetworkApi.service.userEdit(mapOf("avatar" to url))
            NetworkApi.service.getUserInfo().data
        }
        HelpFromFriendActivity.openActivity(MGFriendEmergencyEntity(friend.userId, friend.nickname!!, friend.avatar!!, friend.phone!!, 1))
        val screen = Robolectric.buildActivity(HelpFromFriendActivity::class.java, started()).setup().get()
        // A bitmap width of 4 shows the uploaded avatar has been decoded into the view.
        idleUntil { (screen.mDatabind.ivAvatar.drawable as? BitmapDrawable)?.bitmap?.width == 4 }

        screen.mDatabind.tvWatchLocation.performClick()
        val track = started()!!
        assertEquals(FriendTrackActivity::class.java.name, track.component?.className)
        // getLongExtra falls back to 0, so a missing extra fails this check.
        assertEquals(friend.userId, track.getLongExtra("userId", 0))
        screen.mDatabind.tvCall.performClick()
        assertEquals("tel:110", started()?.data.toString())
    }
}
