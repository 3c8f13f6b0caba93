/*
 * Checks how the app reacts to IM system messages and custom notifications: friend applies,
 * accepts and unbinds, a friend's SOS and its end, and notices while the app is in the background.
 * Each test signs a user in and starts the app's IM, then acts as another phone's user through
 * People.actAs so the server sends the system messages. Results are seen through the home notice
 * list, posted notifications, EventBus events collected by this test object, started activities
 * and MediaUtil's playback. Every handled system message is also expected to be removed from the
 * user's local store, which deletedLocally waits for.
 */
package com.zendeza.yx.im

import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.netease.nimlib.sdk.ImServer
import com.sd.lib.idleUntil
import com.sd.lib.ui.TestActivity
import com.sd.lib.util.MediaUtil
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.People
import com.zendeza.yx.R
import com.zendeza.yx.home.HomeActivity
import com.zendeza.yx.entity.MGFriendEmergencyEntity
import com.zendeza.yx.event.FriendAddEvent
import com.zendeza.yx.event.FriendDeleteEvent
import com.zendeza.yx.friend.HelpFromFriendActivity
import com.zendeza.yx.net.AppNetworkApi
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class SystemMessagesTest {
    private val server = BackendServer.shared()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled by the subscribers below while the test object is registered with EventBus.
     */
    private val events = mutableListOf<Any>()
    /**
     * The app's own IM account, set by start and used to read the local message store.
     */
    private var account = ""

    @Subscribe fun on(event: FriendAddEvent) { events.add(event) }
    /**
     * A delete is recorded by the removed user's id, so a test can look for the friend's id in the
     * list.
     */
    @Subscribe fun on(event: FriendDeleteEvent) { events.add(event.userId) }

    /**
     * Shows every posted notification as "title: text" from the standard extras, so tests can
     * match on one string.
     */
    private fun notificationTexts() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .allNotifications.map { "${it.extras.getCharSequence("android.title")}: ${it.extras.getCharSequence("android.text")}" }

    /** Signs phone in and starts the app's IM as the launch does. */
    private fun start(phone: String): Long {
        // The stored user is cleared first so signIn starts without an earlier test's session.
        UserInfoManager.clearAllUserInfo()
        val me = People.signIn(phone)
        account = People.startIm()
        return me
    }

    /** The handled system messages are gone from the local store. */
    private fun deletedLocally() = idleUntil { ImServer.messages(account, "1|wf").isEmpty() }

    /**
     * A delete run of an earlier test whose resumption was still queued on the main looper is dropped with
     * that looper's queue and never ends; each test starts without it, so its own deletions run.
     */
    @Before fun register() {
        // deleteJob is static, so it is set to null with no instance.
        MessageUtil::class.java.getDeclaredField("deleteJob").apply { isAccessible = true }.set(null, null)
        EventBus.getDefault().register(this)
    }
    @After fun unregister() = EventBus.getDefault().unregister(this)

    @Test
    fun anApplyShowsTheHomeNoticeAndInTheBackgroundANotification() {
        start("13700137011")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val notices = home.get().findViewById<RecyclerView>(R.id.notice_recyclerView)
        // The other phone's user applies to the signed-in phone; it runs twice, once with home in
        // the foreground and once after leaving the app.
        val apply = { People.actAs("13700137012") { AppNetworkApi.service.applyFriend(mapOf("phone" to "13700137011")) } }
        apply()
        idleUntil { People.idleFor(100); notices.adapter!!.itemCount == 1 }
        // The list is laid out by hand so its first row view exists.
        notices.layout(0, 0, 1080, 1000)
        assertEquals("13700137012 请求添加你为好友", notices.getChildAt(0).findViewById<TextView>(R.id.tv_notice).text.toString())
        deletedLocally()
        // In the foreground the apply shows as a home notice only, and no notification is posted.
        assertTrue(notificationTexts().none { it.contains("请求添加你为好友") })

        home.pause().stop()
        People.leaveApp()
        apply()
        // With the activity stopped and the app left, the same apply posts a notification whose
        // text has the phone directly followed by the message, with no space.
        idleUntil { notificationTexts().any { it.endsWith(": 13700137012请求添加你为好友") } }
    }

    @Test
    fun anAcceptAddsAndAnUnbindRemovesTheFriend() {
        val me = start("13700137013")
        // The friend's user id, read while acting as that phone, is what the delete event must
        // carry.
        val friend = People.actAs("13700137014") { UserInfoManager.userInfo!!.userId }
        // The user applies to the friend and the friend accepts the newest notice with status 1,
        // which reaches the user as a FriendAddEvent.
        runBlocking { AppNetworkApi.service.applyFriend(mapOf("phone" to "13700137014")) }
        People.actAs("13700137014") {
            val apply = AppNetworkApi.service.getNotificationList().data.first()
            AppNetworkApi.service.dealFriendApply(mapOf("id" to apply.id, "status" to 1))
        }
        // The 100 ms idle in each check moves time forward so the queued message handling can run.
        idleUntil { People.idleFor(100); events.any { it is FriendAddEvent } }
        People.actAs("13700137014") { AppNetworkApi.service.deleteFriend(me) }
        idleUntil { People.idleFor(100); events.contains(friend) }
        deletedLocally()
    }

    @Test
    fun aFriendsSosSoundsTheAlarmAndOpensTheirScreenUntilCancelled() {
        // Every media file is reported as 3000 ms long with no preparation delay, so the alarm
        // player can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val me = start("13700137016")
        People.befriend("13700137017", emergency = false)
        Robolectric.buildActivity(TestActivity::class.java).setup()
        People.actAs("13700137017") {
            // The friend first marks the user as an emergency contact and then raises the SOS with
            // state 1; state 2 further down ends it.
            AppNetworkApi.service.updateFriend(mapOf("friendId" to me, "emergency" to true))
            AppNetworkApi.service.emergency(mapOf("state" to 1))
        }
        idleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == HelpFromFriendActivity::class.java.name }
        // The SOS screen receives the friend's emergency info, named from the friend's phone;
        // nextStartedActivity consumes the intent that the wait only peeked at.
        val sos = shadowOf(app).nextStartedActivity.getParcelableExtra<MGFriendEmergencyEntity>("emergencyInfo")!!
        assertEquals("用户7017", sos.username)
        assertTrue(MediaUtil.instance.isPlaying())

        // Ending the SOS stops the alarm, and the system messages for the SOS are removed locally.
        People.actAs("13700137017") { AppNetworkApi.service.emergency(mapOf("state" to 2)) }
        idleUntil { !MediaUtil.instance.isPlaying() }
        deletedLocally()
    }

    @Test
    fun aCustomNotificationInTheBackgroundShowsAMessageNotification() {
        start("13700137018")
        People.leaveApp()
        // While the app is in the background, the custom notification's JSON title and content
        // become a system notification.
        ImServer.sendCustomNotification("wf", account, """{"title":"好友动态","content":"小王到家了"}""")
        idleUntil { notificationTexts().contains("好友动态: 小王到家了") }
    }
}
