/*
 * Drives HomeActivity under Robolectric against the BackendServer.shared() instance and checks
 * what HomeFragment draws and does: avatar and arrow markers, the camera, compass rotation,
 * friend-apply notices, buttons, map styles, location reporting, and the first-open and membership
 * prompts. Each test signs users in through the shared helpers, opens the screen with open, and
 * then waits with idleUntil or idleFor on the main looper before it asserts, because server
 * answers and view updates arrive later. SPUtils is cleared before every test, so the first-open
 * flag and counters always start fresh unless open marks the app as already opened. Markers are
 * read back from the AMap screen marker list and told apart by the object attached to each.
 */
package com.zendeza.yx.home

import android.Manifest
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.blankj.utilcode.util.SPUtils
import com.sd.lib.event.LoginEvent
import com.sd.lib.event.UserInfoRefreshEvent
import com.sd.lib.idleUntil
import com.sd.lib.net.NetworkApi
import com.sd.lib.ui.CommonRechargeActivity
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.R
import com.zendeza.yx.befriend
import com.zendeza.yx.deviceAt
import com.zendeza.yx.moveDevice
import com.zendeza.yx.entity.MGFriendEntity
import com.zendeza.yx.entity.MGHomeEventEntity
import com.zendeza.yx.event.FriendDeleteEvent
import com.zendeza.yx.event.LocationPermissionOpenEvent
import com.zendeza.yx.friend.Accounts.toast
import com.zendeza.yx.friend.AddFriendActivity
import com.zendeza.yx.friend.Help2FriendActivity
import com.zendeza.yx.msg.MessageActivity
import com.zendeza.yx.msg.MessageOperationEvent
import com.zendeza.yx.net.AppNetworkApi
import com.zendeza.yx.permission.PermissionOpenGuideActivity
import com.zendeza.yx.recharge.AdRechargeActivity
import com.zendeza.yx.signIn
import com.zendeza.yx.user.UserMainActivity
import com.zendeza.yx.util.LocationUtil
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSensorManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * The same server object is read directly, for stored friend ids and uploaded locations, to
     * confirm that the screen's requests reached it.
     */
    private val server = BackendServer.shared()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * me is where deviceAt puts the device and friendAt is what the friend reports; their midpoint
     * (34.775, 113.66) is the camera target that the first test waits for.
     */
    private val me = LatLng(34.75, 113.62)
    private val friendAt = LatLng(34.80, 113.70)

    /**
     * Clears SPUtils' default store with commit set to true, so flags such as the first-open
     * marker and openCount are gone before the next test opens the screen.
     */
    @Before
    fun setUp() = SPUtils.getInstance().clear(true)

    /**
     * The activity is built step by step so that beforeResume can act on the created activity, for
     * example by adding sensors to its SensorManager, before start and resume run; unless
     * firstTime is set, HomeViewModel.isFirstOpenApp is called once in advance so the screen's own
     * check meets an app already opened. The fragment is looked up by a tag equal to its class
     * name.
     */
    private fun open(firstTime: Boolean = false, beforeResume: (HomeActivity) -> Unit = {}): HomeFragment {
        if (!firstTime) HomeViewModel.isFirstOpenApp()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).create()
        beforeResume(controller.get())
        val activity = controller.start().postCreate(null).resume().visible().get()
        return activity.supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name) as HomeFragment
    }

    /**
     * Moves the main looper's clock forward by millis and runs whatever falls due, which is how
     * the delayed purchase page, nudge dialog and guide steps are reached.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Takes the next recorded started-activity Intent, or null; each call consumes one, so a test
     * that clicks several buttons reads one intent per click.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    private val HomeFragment.map: AMap get() = mDatabind.homeMapView.map

    /** The avatar markers by friend id (0 is the user). */
    private fun people(map: AMap): Map<Long, Marker> =
        map.mapScreenMarkers.filter { it.`object` is MGFriendEntity }.associateBy { (it.`object` as MGFriendEntity).friendId }

    /**
     * Direction arrows carry no object, unlike avatar markers, so a null object picks them out;
     * each located person has one, at the same place as their avatar.
     */
    private fun directions(map: AMap) = map.mapScreenMarkers.filter { it.`object` == null }

    /**
     * A RecyclerView creates no child views until it is laid out, so the list is measured 1080
     * wide and at most 2000 high and laid out before its children are read; rows below that height
     * would not be returned.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.children.toList()
    }

    /** A friend who shared a place, the user signed in as a member of no plan, and the device at me. */
    private fun friendOnMap(beforeResume: (HomeActivity) -> Unit = {}): Pair<HomeFragment, Long> {
        // The first signIn creates the friend and reports the friend's place and 87% battery as
        // that user; the second signIn moves the session over to the user, who then befriends the
        // friend.
        val friend = signIn()
        runBlocking { AppNetworkApi.service.reportData(mapOf("lat" to friendAt.latitude, "lng" to friendAt.longitude, "electricity" to 87)) }
        signIn()
        befriend(friend)
        deviceAt(me.latitude, me.longitude)
        val fragment = open(beforeResume = beforeResume)
        // Both the friend list and the device fix are needed before the user (id 0) and the friend
        // both have avatar markers.
        idleUntil { people(fragment.map).keys == setOf(0L, friend.userId) }
        return fragment to friend.userId
    }

    @Test
    fun selfAndFriendsAreMarkedTheCameraFitsThemAndTheCompassTurnsTheUsersArrow() {
        // The shadow SensorManager starts with no sensors, so an accelerometer and a magnetometer
        // are created here and added in beforeResume, before the fragment can register its
        // listeners.
        val gravity = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        lateinit var sensors: ShadowSensorManager
        val (fragment, friendId) = friendOnMap { activity ->
            sensors = shadowOf(activity.getSystemService(SensorManager::class.java)).apply { addSensor(gravity); addSensor(magnet) }
        }
        val map = fragment.map

        val friend = people(map).getValue(friendId)
        assertEquals(friendAt, friend.position)
        assertEquals(87, (friend.`object` as MGFriendEntity).electricity)
        assertEquals(me, people(map).getValue(0L).position)
        assertEquals(setOf(me, friendAt), directions(map).map { it.position }.toSet())
        // Expected target: (34.75 + 34.80) / 2 = 34.775 and (113.62 + 113.70) / 2 = 113.66, which
        // puts both people in view.
        idleUntil { map.cameraPosition.target == LatLng((me.latitude + friendAt.latitude) / 2, (me.longitude + friendAt.longitude) / 2) }

        // Magnetic north along the device's -x axis: its top points east.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gravity).setValues(floatArrayOf(0f, 0f, 9.8f)).build())
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnet).setValues(floatArrayOf(-20f, 0f, -40f)).build())
        // With gravity along +z and the field's horizontal part along -x, the user's arrow must
        // turn to -90 degrees within half a degree, while the friend's arrow is left at exactly 0.
        assertEquals(-90f, directions(map).single { it.position == me }.rotateAngle, 0.5f)
        assertEquals(0f, directions(map).single { it.position == friendAt }.rotateAngle, 0f)
    }

    @Test
    fun withoutAFixFriendsAreDrawnWhenTheSelfRecordAnswersAfterTheFriendList() {
        // No deviceAt in this test, so the screen has no location fix and waits for the own record
        // from the server instead.
        val friend = signIn()
        runBlocking { AppNetworkApi.service.reportData(mapOf("lat" to friendAt.latitude, "lng" to friendAt.longitude, "electricity" to 87)) }
        signIn()
        befriend(friend)
        val fragment = open()
        // Once both the friend list and the own record have answered, still no avatar is drawn,
        // because the own record has no place yet.
        idleUntil { fragment.mViewModel.friendListResult.value != null && fragment.mViewModel.selfInfoResult.value != null }
        assertTrue(people(fragment.map).isEmpty())

        // The own record gets a place, and answers after the friend list.
        runBlocking { AppNetworkApi.service.reportData(mapOf("lat" to me.latitude, "lng" to me.longitude, "electricity" to 50)) }
        // The own record is fetched again after the friend list is already in, so the friends must
        // be drawn when the answers come in this order too.
        fragment.mViewModel.getSelfInfo()
        idleUntil { people(fragment.map).keys == setOf(0L, friend.userId) }
        assertEquals(friendAt, people(fragment.map).getValue(friend.userId).position)
    }

    @Test
    fun eventsRedrawTheMap() {
        val (fragment, friendId) = friendOnMap()
        val map = fragment.map

        // The friendship is removed on the server first, so any refetch agrees with the event; the
        // event alone drops the friend's avatar and arrow at once, with no wait, leaving only the
        // two markers at me.
        runBlocking { AppNetworkApi.service.deleteFriend(friendId) }
        EventBus.getDefault().post(FriendDeleteEvent(friendId))
        assertEquals(setOf(me), map.mapScreenMarkers.map { it.position }.toSet())

        // Login and user-info refresh each rebuild the user's avatar; the check is on identity
        // (!==) because the new marker sits at the same place as the old one.
        for (event in listOf(LoginEvent(), UserInfoRefreshEvent())) {
            val self = people(map).getValue(0L)
            EventBus.getDefault().post(event)
            idleUntil { people(map)[0L].let { it != null && it !== self } }
        }

        // After the device moves, the location-permission event makes the screen locate again, and
        // all remaining markers end up at the new place with none left at me.
        val moved = LatLng(34.76, 113.63)
        deviceAt(moved.latitude, moved.longitude)
        EventBus.getDefault().post(LocationPermissionOpenEvent())
        idleUntil { people(map)[0L]?.position == moved }
        assertEquals(setOf(moved), map.mapScreenMarkers.map { it.position }.toSet())
    }

    @Test
    fun anApplyShowsOnTheBadgeAndAsANoticeWhoseAgreeMakesFriends() {
        val friend = signIn()
        // The friend's phone is read while that user is still signed in; it is the name shown in
        // the notice text.
        val friendPhone = UserInfoManager.userInfo!!.phone
        val user = signIn()
        val fragment = open()
        // Waiting for the first unread count of 0 makes sure the apply below is what raises the
        // badge to 1.
        idleUntil { fragment.mViewModel.notificationUnreadCountResult.value == 0 }
        // agree = false files the apply on the server without accepting it, so it stays pending.
        befriend(friend, agree = false)
        // What the IM handler posts when the stand-in's apply message arrives.
        EventBus.getDefault().post(MGHomeEventEntity("apply", true))
        val notices = fragment.mDatabind.noticeRecyclerView
        // The notice list and the badge are updated after the event, not during the post, hence
        // the wait.
        idleUntil { notices.adapter!!.itemCount == 1 && fragment.mDatabind.tvMessage.isVisible }
        assertEquals("1", fragment.mDatabind.tvMessage.text.toString())
        val row = rows(notices).single()
        assertEquals("$friendPhone 请求添加你为好友", row.findViewById<TextView>(R.id.tv_notice).text.toString())

        // Agreeing removes the notice and hides the badge at once, before the server answers; the
        // friend list refetch and the server's friend ids then show the new friendship.
        row.findViewById<View>(R.id.tv_agree).performClick()
        assertEquals(0, notices.adapter!!.itemCount)
        assertFalse(fragment.mDatabind.tvMessage.isVisible)
        idleUntil { fragment.mViewModel.friendListResult.value?.map { it.friendId } == listOf(friend.userId) }
        assertEquals(listOf(friend.userId), server.friendIds(user.userId))
    }

    @Test
    fun ignoreAndAMessageHandledElsewhereDropTheNoticeButLeaveTheApply() {
        val friend = signIn()
        signIn()
        val fragment = open()
        befriend(friend, agree = false)
        val notices = fragment.mDatabind.noticeRecyclerView
        EventBus.getDefault().post(MGHomeEventEntity("apply", true))
        idleUntil { notices.adapter!!.itemCount == 1 }
        rows(notices).single().findViewById<View>(R.id.tv_ignore).performClick()
        assertEquals(0, notices.adapter!!.itemCount)

        // The apply is still pending on the server, so posting the event again brings the notice
        // back; its status 0 below confirms it is still unhandled.
        EventBus.getDefault().post(MGHomeEventEntity("apply", true))
        idleUntil { notices.adapter!!.itemCount == 1 }
        val apply = runBlocking { AppNetworkApi.service.getNotificationList() }.data.single()
        assertEquals(0, apply.status)
        // A MessageOperationEvent with the apply's id, as when it is handled on another screen,
        // drops the matching notice straight away.
        EventBus.getDefault().post(MessageOperationEvent(apply.id))
        assertEquals(0, notices.adapter!!.itemCount)

        // Refused on the messages screen meanwhile: agreeing here says why it failed.
        EventBus.getDefault().post(MGHomeEventEntity("apply", true))
        idleUntil { notices.adapter!!.itemCount == 1 }
        // Status 2 settles the apply on the server while its notice is still shown here, so the
        // later agree click is refused and the refusal reaches the user as a toast.
        runBlocking { AppNetworkApi.service.dealFriendApply(mapOf("id" to apply.id, "status" to 2)) }
        rows(notices).single().findViewById<View>(R.id.tv_agree).performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("该申请已处理", toast())
    }

    @Test
    fun theButtonsOpenTheirScreens() {
        val friend = signIn()
        signIn()
        befriend(friend, agree = false)
        val fragment = open()
        val home = fragment.mDatabind
        // The pending apply makes the badge read 1, and the message button passes that count on to
        // MessageActivity as unreadCount.
        idleUntil { home.tvMessage.text.toString() == "1" }

        home.ivMessage.performClick()
        val messages = started()!!
        assertEquals(MessageActivity::class.java.name, messages.component?.className)
        assertEquals(1, messages.getIntExtra("unreadCount", 0))
        idleUntil { home.ivAdd.isVisible }
        // Each click must start exactly its own screen; ivAdd and addLayout both lead to
        // AddFriendActivity, and because started() consumes intents each check sees only its own
        // click's intent.
        for ((button, screen) in listOf(home.ivUser to UserMainActivity::class, home.ivSos to Help2FriendActivity::class,
            home.ivAdd to AddFriendActivity::class, home.addLayout to AddFriendActivity::class)) {
            button.performClick()
            assertEquals(screen.java.name, started()?.component?.className)
        }
    }

    @Test
    fun theMapStylesSetTheMapTypeAndBuildings() {
        signIn()
        val fragment = open()
        val map = fragment.map
        // Whether buildings are shown is read from the private buildingsShown field of AMap by
        // reflection.
        val buildings = AMap::class.java.getDeclaredField("buildingsShown").apply { isAccessible = true }
        fragment.mDatabind.ivStyle.performClick()
        // The style button opens a MapStyleDialog whose type list has three rows in the order
        // default, satellite, 3D.
        val dialog = ShadowDialog.getLatestDialog() as MapStyleDialog
        val types = dialog.findViewById<RecyclerView>(R.id.type_recyclerView)
        val names = rows(types).map { it.findViewById<TextView>(R.id.tv_name).text.toString() }
        assertEquals(listOf("默认地图", "卫星地图", "3D地图"), names)

        val shown = (0..2).map { index ->
            rows(types)[index].performClick()
            map.mapType to buildings.getBoolean(map)
        }
        // Row 0 gives the normal type without buildings, row 1 the satellite type, and row 2 keeps
        // the normal type with buildings turned on; traffic stays off through all three.
        assertEquals(listOf(AMap.MAP_TYPE_NORMAL to false, AMap.MAP_TYPE_SATELLITE to false, AMap.MAP_TYPE_NORMAL to true), shown)
        assertFalse(map.isTrafficEnabled)
    }

    @Test
    fun locateAsksForGpsThenForPermission() {
        signIn()
        val manager = app.getSystemService(LocationManager::class.java)
        // With GPS off, the location button offers the GPS settings dialog; once GPS is on, the
        // button goes on to the permission guide screen because no location permission was
        // granted.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val fragment = open()
        fragment.mDatabind.ivLocation.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is Guide2GPSSettingDialog)

        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        fragment.mDatabind.ivLocation.performClick()
        assertEquals(PermissionOpenGuideActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun locateWithAFixStartsReportingWhoseUploadsTheTrackListReturns() {
        val user = signIn()
        // Wi-Fi and network-state permissions, a sticky battery broadcast at 66 of 100 and an
        // active Wi-Fi connection with a quoted SSID are set up so that uploads carry a battery
        // level and a Wi-Fi name.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE)
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 66).putExtra(BatteryManager.EXTRA_SCALE, 100))
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(
            ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("\"HomeWifi\"") })
        // openCount is read before opening, and is expected to grow once locating has succeeded.
        val opens = SPUtils.getInstance().getInt("openCount", 0)
        val fragment = open()
        // The device is placed only after the screen is open, so the fix is obtained through the
        // location button click.
        deviceAt(me.latitude, me.longitude)

        fragment.mDatabind.ivLocation.performClick()
        idleUntil { people(fragment.map)[0L]?.position == me }
        // Leaves 200 ms for the work that follows the first fix before openCount is checked.
        idleFor(200)
        assertTrue(SPUtils.getInstance().getInt("openCount") > opens)
        // The continuous location now reports each new fix.
        val moved = LatLng(34.76, 113.63)
        // Setting LocationUtil.lastReportTime to 0 makes the last report look long past, so the
        // moved fix is uploaded without delay.
        LocationUtil.lastReportTime = 0
        moveDevice(moved.latitude, moved.longitude)
        idleUntil { server.locations(user.userId).lastOrNull()?.get("lat") == moved.latitude }

        // The day's track holds both uploads in order with latitudes as strings, and the last one
        // carries the battery level 66 and the SSID without its quotes.
        val track = runBlocking { AppNetworkApi.service.getLocationDataOnDay(LocalDate.now().toString()) }.data
        assertEquals(listOf(me.latitude, moved.latitude).map(Double::toString), track.map { it.lat })
        assertEquals(listOf("66", "HomeWifi"), listOf(track.last().electricity, track.last().wifi))
    }

    @Test
    fun firstOpenCentresOnTheIpLocationAndGuidesThenNudgesANonMember() {
        signIn()
        val fragment = open(firstTime = true)
        // The IP location is fetched from the same server so the expected camera target matches
        // what the screen got; its coordinates are turned into Double for comparison.
        val ip = runBlocking { AppNetworkApi.service.getLocationByIp() }.data
        // Each check also moves the clock 20 ms forward, so delayed steps before the camera move
        // can run.
        idleUntil { idleFor(20); fragment.map.cameraPosition.target == LatLng(ip.latitude.toDouble(), ip.longitude.toDouble()) }
        val guide = shadowOf(app).latestPopupWindow
        assertTrue(guide.isShowing)
        // Two Next clicks step through the guide pages, each followed by a 1 ms idle; Skip then
        // closes the guide, after which the non-member nudge appears, and its confirm opens
        // AddFriendActivity.
        repeat(2) {
            guide.contentView.findViewById<View>(R.id.tv_next).performClick()
            idleFor(1)
        }

        guide.contentView.findViewById<View>(R.id.tv_skip).performClick()
        assertFalse(guide.isShowing)
        val nudge = ShadowDialog.getLatestDialog() as NoVip2AddGuideDialog
        nudge.findViewById<View>(R.id.confirm_view).performClick()
        assertEquals(AddFriendActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun aLaterOpenShowsANonMemberThePurchasePageThenTheNudge() {
        signIn()
        open()
        // On a later open a non-member gets the purchase page within a second, tagged with its
        // source extra, while no dialog is shown yet; the nudge dialog follows within another half
        // second.
        idleFor(1000)
        val page = started()!!
        assertEquals(AdRechargeActivity::class.java.name, page.component?.className)
        assertEquals("首页自动打开付费", page.getStringExtra(CommonRechargeActivity.KEY_SOURCE))
        assertNull(ShadowDialog.getLatestDialog())
        idleFor(500)
        assertTrue(ShadowDialog.getLatestDialog() is NoVip2AddGuideDialog)
    }

    @Test
    fun aMemberIsOfferedNeither() {
        val user = signIn()
        // Orders membership id 3, marks that order paid on the server, then saves the refreshed
        // user info, so UserInfoManager already reports a member before the screen opens.
        runBlocking {
            NetworkApi.service.getVipOrder(mapOf("id" to 3))
            assertTrue(server.markOrderPaid(server.lastOrderNo(user.userId)))
            UserInfoManager.saveUserInfo(NetworkApi.service.getUserInfo().data)
        }
        assertTrue(UserInfoManager.isVip())
        open()
        // Two seconds covers both delays seen in the non-member test, so no started screen and no
        // dialog mean neither prompt is offered.
        idleFor(2000)
        assertNull(started())
        assertNull(ShadowDialog.getLatestDialog())
    }
}
