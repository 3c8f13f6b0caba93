/*
 * Exercises AddFriendActivity under Robolectric against BackendServer: adding by phone as a
 * member, a contact picked from the contacts provider, SMS and WeChat invites, server refusals,
 * the non-member purchase path and a tourist. Each test signs in the user it acts as, opens the
 * activity with a phone typed into the field, clicks, and then checks dialogs, toasts and started
 * intents through Robolectric shadows. The applies helper counts friend-request messages on the
 * friend's IM account, so a before/after difference shows whether a request reached the server.
 */
package com.zendeza.yx.friend

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.widget.TextView
import com.sd.lib.R as LibR
import com.sd.lib.dialog.SDDialog
import com.sd.lib.idleUntil
import com.sd.lib.net.NetworkApi
import com.sd.lib.ui.LoginActivity
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.R
import com.zendeza.yx.friend.Accounts.server
import com.zendeza.yx.friend.Accounts.signIn
import com.zendeza.yx.friend.Accounts.toast
import com.zendeza.yx.net.AppNetworkApi
import com.zendeza.yx.recharge.AppRechargeActivity
import java.time.Duration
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
import org.robolectric.fakes.BaseCursor
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddFriendActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val me = "13711000001"
    private val friend = "13711000002"
    private val plain = "13711000003"
    private val mate = "13711000004"

    /**
     * friend and mate are signed in once per test so both exist on the server; each test then
     * signs in as its own user, which clears that session.
     */
    @Before
    fun setUp() {
        Accounts.loadConfig()
        signIn(friend)
        signIn(mate)
    }

    /**
     * setup() brings the activity to resumed before the phone is typed into its field.
     */
    private fun open(phone: String): AddFriendActivity =
        Robolectric.buildActivity(AddFriendActivity::class.java).setup().get().apply { mDatabind.phoneEditText.setText(phone) }

    /**
     * Checks always read the most recently shown dialog, so each check must come right after the
     * dialog it means.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()

    private fun text(id: Int) = dialog().findViewById<TextView>(id).text.toString()

    /**
     * Counts messages with actionType 10 on the friend's IM account; tests only compare counts
     * before and after, so messages from earlier tests do not matter.
     */
    private fun applies() = server.systemMessages(server.imAccount(server.userIdOfPhone(friend)!!)).count { "\"actionType\":10" in it }

    /**
     * Consumes the next started activity and returns its source extra only when it is
     * AppRechargeActivity, otherwise null.
     */
    private fun startedRecharge(): String? = shadowOf(app).nextStartedActivity
        .takeIf { it.component?.className == AppRechargeActivity::class.java.name }?.getStringExtra("source")

    @Test
    fun vipAddsByPhoneAfterConsentAndTheFriendIsTold() {
        // Counted before anything is sent, so the difference is exactly this test's one
        // application.
        val before = applies()
        signIn(me, vip = true)
        val activity = open(friend)
        activity.mDatabind.addTextView.performClick()
        assertEquals("温馨提示", text(LibR.id.title_textView))
        (dialog() as SDDialog).clickPositive()

        // The test waits for the field to empty before checking the toast and the server.
        idleUntil { activity.mDatabind.phoneEditText.text.isEmpty() }
        assertEquals("好友申请已发送", toast())
        assertEquals(before + 1, applies())
        // Signing in as friend shows the same application from the receiving side.
        signIn(friend)
        assertTrue(runBlocking { AppNetworkApi.service.getNotificationList() }.data.any { it.phone == me && it.status == 0 })
    }

    @Test
    fun pickedContactFillsTheFieldAndAddsAMobileNumber() {
        signIn(me, vip = true)
        val activity = open("")
        activity.mDatabind.chooseTextView.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.intent.data)

        // Each number gets its own URI, keyed by its length, so the two results never share a
        // cursor: 13 characters for the landline and 17 for the mobile.
        for (number in listOf("010-6552 0000", "+86 137 1100 0002")) {
            val uri = Uri.parse("content://com.android.contacts/data/${number.length}")
            // The cursor answers moveToFirst and every getString with the number, whichever column
            // the activity asks for.
            shadowOf(app.contentResolver).setCursor(uri, object : BaseCursor() {
                override fun moveToFirst() = true
                override fun getString(columnIndex: Int) = number
                override fun close() {}
            })
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
        // After both results the field holds friend's 11 digits, with the +86 prefix and spaces
        // gone from the mobile number.
        assertEquals(friend, activity.mDatabind.phoneEditText.text.toString())
        // Only the mobile number went on to the consent dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertEquals("温馨提示", text(LibR.id.title_textView))
    }

    @Test
    fun smsInviteSendsTheStandInsLinkToThatNumber() {
        signIn(me, vip = true)
        val activity = open(plain)
        activity.mDatabind.shareSms.performClick()
        (dialog() as SDDialog).clickPositive()

        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val sms = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:$plain", sms.data.toString())
        // The body must end with the server's base URL, then l/ and 12 word characters;
        // Regex.escape keeps the dots and slashes in the URL literal.
        assertTrue(sms.getStringExtra("sms_body")!!.matches(Regex(".+邀请你共享位置.+ ${Regex.escape(server.baseUrl())}l/\\w{12}")))
    }

    @Test
    fun wechatInviteGoesToTheSdkWhichIsNotInstalledHere() {
        signIn(me, vip = true)
        open("").mDatabind.shareWechat.performClick()
        // WeChat is not installed under Robolectric, so the toast appears and no activity starts.
        assertEquals("您还没有安装微信APP", toast())
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun serverRefusalsGetTheirDialogsAndABadNumberIsRefused() {
        signIn(me, vip = true)
        // 13711000999 is never signed in by these tests, so the server has no such user.
        val activity = open("13711000999")
        activity.mDatabind.addTextView.performClick()
        (dialog() as SDDialog).clickPositive()
        // Two dialogs by now: the consent dialog, then the refusal.
        idleUntil { ShadowDialog.getShownDialogs().size == 2 }
        assertEquals("您添加的好友未注册", text(LibR.id.title_textView))
        (dialog() as SDDialog).clickPositive() // 立即邀请
        assertEquals("您还没有安装微信APP", toast())

        // Accounts.befriend ends with mate signed in, so me signs in again before the next
        // attempt.
        Accounts.befriend(me, mate)
        signIn(me)
        activity.mDatabind.phoneEditText.setText(mate)
        activity.mDatabind.addTextView.performClick()
        (dialog() as SDDialog).clickPositive()
        // Another consent dialog and another refusal bring the count to 4.
        idleUntil { ShadowDialog.getShownDialogs().size == 4 }
        assertEquals("您已添加对方为好友", text(LibR.id.title_textView))

        activity.mDatabind.phoneEditText.setText("1371100")
        activity.mDatabind.addTextView.performClick()
        assertEquals("请输入正确的手机号", toast())
        // A 7-digit number is refused with a toast before any dialog, so the count stays at 4.
        assertEquals(4, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun nonVipGetsTheStagedSearchAndThePurchasePageAndNoRequest() {
        val before = applies()
        signIn(plain)
        val activity = open(friend)
        activity.mDatabind.addTextView.performClick()
        // idle() runs only what is already due, so the loading dialog is still showing; the
        // 2-second idleFor then lets the staged search finish.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog().isShowing) // the loading
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(dialog() is AddFriendSuccessDialog)
        dialog().findViewById<TextView>(R.id.tv_unlock).performClick()
        assertEquals("引导页添加好友", startedRecharge())

        activity.mDatabind.shareSms.performClick()
        assertEquals("短信定位", startedRecharge())
        activity.mDatabind.shareWechat.performClick()
        assertEquals("微信添加好友", startedRecharge())
        // Nothing on the non-member path reached the server.
        assertEquals(before, applies())
    }

    @Test
    fun aTouristIsSentToLogin() = runBlocking {
        UserInfoManager.clearAllUserInfo()
        // The tourist is made a member first, so being sent to LoginActivity comes from being a
        // tourist and not from lacking membership.
        UserInfoManager.saveLoginInfo(NetworkApi.service.touristLogin().data)
        NetworkApi.service.getVipOrder(mapOf("id" to 4))
        server.markOrderPaid(server.lastOrderNo(UserInfoManager.loginInfo!!.userId))
        UserInfoManager.saveUserInfo(NetworkApi.service.getUserInfo().data)

        open(friend).mDatabind.addTextView.performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // Either no dialog was ever shown, or the latest one is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
