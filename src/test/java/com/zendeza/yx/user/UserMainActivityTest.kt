/*
 * Tests the user's main page, UserMainActivity, both as a tourist and signed in. It covers the
 * header, the VIP card, the trial membership, the page each row opens, customer service, sharing
 * and logout. Before each test, Session starts a tourist and the controller is set up, so page
 * always reads the live activity's binding. After each test, the trial claim time is removed from
 * SPUtils, so a claimed trial does not carry over into the next test. row finds menu items by
 * their label across two layouts.
 */
package com.zendeza.yx.user

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SPUtils
import com.sd.lib.event.UserInfoRefreshEvent
import com.sd.lib.idleUntil
import com.sd.lib.net.NetworkApi
import com.sd.lib.ui.AboutUsActivity
import com.sd.lib.ui.AppWebActivity
import com.sd.lib.ui.LoginActivity
import com.sd.lib.util.ConfigUtil
import com.sd.lib.util.ExperienceUtil
import com.sd.lib.util.UserInfoManager
import com.sd.lib.util.postEvent
import com.zendeza.yx.R
import com.zendeza.yx.friend.AddFriendActivity
import com.zendeza.yx.permission.PermissionSettingActivity
import com.zendeza.yx.recharge.AppRechargeActivity
import com.zendeza.yx.user.Session.lastToast
import com.zendeza.yx.user.Session.nextIntent
import com.zendeza.yx.user.Session.nextStarted
import com.zendeza.yx.user.Session.server
import com.zendeza.yx.user.Session.signIn
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UserMainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One controller per test instance; setup runs in start, after the tourist login.
     */
    private val controller = Robolectric.buildActivity(UserMainActivity::class.java)
    /**
     * A getter, so it reads the binding of whichever activity the controller holds at that moment.
     */
    private val page get() = controller.get().mDatabind

    @Before
    fun start() {
        Session.startAsTourist()
        controller.setup()
    }

    @After
    fun forgetTheTrial() {
        SPUtils.getInstance().remove("experienceReceiveTime")
    }

    /**
     * Looks only at the direct children of functionLayout and then optionLayout; first throws if
     * no TextView has exactly that label.
     */
    private fun row(label: String): TextView =
        listOf(page.functionLayout, page.optionLayout).flatMap { layout -> (0 until layout.childCount).map { layout.getChildAt(it) } }
            .filterIsInstance<TextView>().first { it.text.toString() == label }

    @Test
    fun touristHeaderOpensTheLoginAndTheSignedInHeaderTheProfile() {
        assertEquals("点击登录/注册", page.vipTextView.text.toString())
        assertFalse(page.logoutTextView.isVisible)
        page.userInfoLayout.performClick()
        // A tourist's tap leads to the login; peek waits for the start without removing it, so
        // nextStarted can read it.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, nextStarted())

        signIn("13613600001")
        // The header shows the signed-in user without the page being resumed.
        assertEquals("用户0001", page.phoneTextView.text.toString())
        // The ID shown is the one the server holds for the phone number.
        assertEquals("ID:${server.userIdOfPhone("13613600001")}", page.vipTextView.text.toString())
        assertTrue(page.logoutTextView.isVisible)
        page.userInfoLayout.performClick()
        assertEquals(UserInfoActivity::class.java.name, nextStarted())
    }

    @Test
    fun vipCardOpensThePurchaseUntilTheMembershipIsLifelong() {
        signIn("13613600002")
        // Before any purchase, the card shows the non-member background.
        assertEquals(R.mipmap.bg_user_vip_none, shadowOf(page.vipBgLayout.background).createdFromResId)
        page.vipBgLayout.performClick()
        assertEquals(AppRechargeActivity::class.java.name, nextStarted())

        // Creates an order for the item with id 4 through the API; markOrderPaid returns true once
        // the order is marked paid.
        val order = runBlocking { NetworkApi.service.getVipOrder(mapOf("id" to 4)) }.data!!
        assertTrue(server.markOrderPaid(order.orderNo))
        // as the purchase page does once the order is paid
        postEvent(UserInfoRefreshEvent())
        // The refresh event makes the page reload the user, and the card switches to the member
        // background.
        idleUntil { shadowOf(page.vipBgLayout.background).createdFromResId == R.mipmap.bg_user_vip }
        // Type 3 is what the server reports after this order, and the card then opens nothing.
        assertEquals(3, UserInfoManager.userInfo?.type)
        assertNull(page.openTextView.drawable)
        page.vipBgLayout.performClick()
        assertNull(nextStarted())
    }

    @Test
    fun trialClaimedAfterTheLoginItAsksFor() {
        // The trial button in the title bar, offered to a tourist.
        val trial = page.titleLayout.functionTextView
        assertEquals("体验会员", trial.text.toString())
        trial.performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, nextStarted())

        signIn("13613600003")
        // Pausing and resuming lets the page act on the login, claiming the trial that was asked
        // for before signing in.
        controller.pause().resume()
        assertTrue(ExperienceUtil.isExperienceVip)
        assertTrue(UserInfoManager.isVip())
        assertFalse(trial.isVisible)
        // a trial, not a purchase: the server still has a non-member
        assertEquals(1, runBlocking { NetworkApi.service.getUserInfo() }.data!!.type)
    }

    @Test
    fun eachRowOpensItsPage() {
        // A tourist tapping account security is sent to the login first; the signed-in rows are
        // checked after that.
        row("账号安全").performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, nextStarted())
        signIn("13613600004")

        mapOf(
            "设置" to SettingActivity::class.java, "权限设置" to PermissionSettingActivity::class.java,
            "关于我们" to AboutUsActivity::class.java, "账号安全" to AccountSecureActivity::class.java,
            "历史定位记录" to SmsLocationActivity::class.java,
        ).forEach { (label, page) ->
            row(label).performClick()
            // The label is the failure message, so a wrong start names its row.
            assertEquals(label, page.name, nextStarted())
        }
        page.necessaryPermissionLayout.performClick()
        assertEquals(PermissionSettingActivity::class.java.name, nextStarted())

        // This row's start can come after other work, so the test waits for it.
        row("好友轨迹").performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(AddFriendActivity::class.java.name, nextStarted())

        // without a service link in the config, the WeCom service; no WeChat on this device
        ConfigUtil.saveInitConfig(null)
        // With no config saved, this row tries to open a messaging app that is not installed and
        // shows a toast instead.
        row("联系客服").performClick()
        assertEquals("您还没有安装微信APP", lastToast())
        // The config from the server has a service link, so the same row then opens
        // AppWebActivity.
        ConfigUtil.saveInitConfig(runBlocking { NetworkApi.service.appConfig("", "") }.data)
        row("联系客服").performClick()
        val service = nextIntent()!!
        assertEquals(AppWebActivity::class.java.name, service.component?.className)
        // The web page's URL is the server's base URL plus the customer-service path.
        assertEquals(server.baseUrl() + "h5/customer-service.html", service.getStringExtra("url"))
        // Sharing needs the same missing app, so it also ends in the toast.
        row("分享好友").performClick()
        assertEquals("您还没有安装微信APP", lastToast())
    }

    @Test
    fun logoutStopsLocationAndImAndRedrawsTheHeader() {
        signIn("13613600005")
        // IM and location are started first, so the logout has something to stop.
        Session.startImAndLocation()

        page.logoutTextView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.sd.lib.R.id.message_positive).performClick()
        // The header returns to the tourist text once the logout completes.
        idleUntil { page.vipTextView.text.toString() == "点击登录/注册" }
        assertFalse(page.logoutTextView.isVisible)
        Session.assertImAndLocationStopped()
    }
}
