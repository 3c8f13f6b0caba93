/*
 * Runs the VIP purchase flow against the shared BackendServer. setUp clears the stored user and
 * TurboAgent's recorded events and reloads the app config. Each test then signs in through
 * NetworkApi, opens a recharge page via CommonRechargeActivity.openActivity and follows it through
 * ordering, polling for payment and routing to the success screen. Orders are paid on the server
 * with markOrderPaid, and the page learns of it only when resumed, so pause then resume acts as
 * the return from the pay app. started() drains every recorded start, so each check sees only
 * starts made since the previous drain.
 */
package com.zendeza.yx.recharge

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.blankj.utilcode.util.TimeUtils
import com.kwai.monitor.log.TurboAgent
import com.sd.lib.entity.SDAppInitConfig
import com.sd.lib.idleUntil
import com.sd.lib.net.NetworkApi
import com.sd.lib.ui.AppWebActivity
import com.sd.lib.ui.CommonRechargeActivity
import com.sd.lib.ui.LoginActivity
import com.sd.lib.util.ConfigUtil
import com.sd.lib.util.UserInfoManager
import com.sd.lib.util.WechatPayUtil
import com.zendeza.yx.R
import com.zendeza.yx.home.HomeActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    private val server = BackendServer.shared()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        UserInfoManager.clearAllUserInfo()
        TurboAgent.getEvents().clear()
        // Reloads the app config from the server before each test, so pages read its switches
        // through ConfigUtil.
        runBlocking { ConfigUtil.saveInitConfig(NetworkApi.service.appConfig("", "").data) }
    }

    /** Signs in with the SMS code the stand-in sent (a tourist without a phone) and keeps the user info. */
    private fun signIn(phone: String?): Long = runBlocking {
        // Clearing first drops any earlier user, so every sign-in starts with no stored session.
        UserInfoManager.clearAllUserInfo()
        UserInfoManager.saveLoginInfo(
            if (phone == null) NetworkApi.service.touristLogin().data else {
                NetworkApi.service.sendSms(mapOf("phone" to phone, "scene" to 1))
                // The code comes from the server's record of the last SMS sent to that phone; !!
                // fails the test if none was recorded.
                NetworkApi.service.login(mapOf("phone" to phone, "code" to server.lastSmsCode(phone)!!)).data
            }
        )
        UserInfoManager.saveUserInfo(NetworkApi.service.getUserInfo().data)
        // Returns the saved user's id, which is used to look up that user's orders on the server.
        UserInfoManager.userInfo!!.userId
    }

    private fun <T : Activity> open(cls: Class<T>, source: String): ActivityController<T> {
        // openActivity only starts the page. The recorded intent is checked for the source extra
        // and then used to build the activity.
        CommonRechargeActivity.openActivity(source, cls)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(source, intent.getStringExtra("source"))
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The screens started since the last call, by class name. */
    private fun started(): List<String> = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()

    /** Lets the page's clock run, as the user waits, with the stand-in answering meanwhile. */
    private fun waitFor(millis: Long) = repeat((millis / 100).toInt()) {
        // Advances the main looper clock in 100 ms steps and sleeps 20 ms each time so background
        // calls can answer. For example, 4000 ms gives 40 steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun RecyclerView.rowTexts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    /** The user's newest order, once the page has handed it to the pay app (its loading dialog gone). */
    private fun ordered(userId: Long): String {
        // An order number alone is not enough: the loading dialog must also have closed, which
        // marks the hand-off to the pay SDK.
        idleUntil { server.lastOrderNo(userId) != null && !ShadowDialog.getLatestDialog().isShowing }
        return server.lastOrderNo(userId)!!
    }

    private fun order(no: String) = runBlocking { NetworkApi.service.searchOrder(no).data }

    @Test
    fun purchasePageOrdersAndAPaidOrderMakesTheUserVip() {
        // Another user's paid order feeds the buyers marquee.
        signIn("13700137001")
        // Buys product id 2 as another user and marks it paid, which gives the buyers marquee an
        // entry ending with that product's name.
        server.markOrderPaid(runBlocking { NetworkApi.service.getVipOrder(mapOf("id" to 2)).data.orderNo })
        val userId = signIn("13700137002")
        val page = open(AppRechargeActivity::class.java, "个人中心")
        val b = page.get().mDatabind
        // Four price rows and at least one buyer row show that both lists have loaded.
        idleUntil { b.priceRecyclerView.childCount == 4 && b.buyerRecyclerView.childCount > 0 }

        val prices = b.priceRecyclerView
        assertEquals(listOf("月度会员", "季度会员", "年度会员", "永久会员"), prices.rowTexts(R.id.name_textView))
        assertEquals(listOf("约0.6/天", "约0.5/天", "约0.27/天", "约0.01/天"), prices.rowTexts(R.id.average_price_textView))
        // Only the fourth product starts selected, so confirming orders it.
        assertEquals(listOf(false, false, false, true), (0 until 4).map { prices.getChildAt(it).findViewById<View>(R.id.content_layout).isSelected })
        val buyer = b.buyerRecyclerView.getChildAt(0).findViewById<TextView>(R.id.info_textView).text.toString()
        assertTrue(buyer, buyer.startsWith("用户用户7001") && buyer.endsWith("开通了季度会员"))
        assertEquals(3, (b.introduceBanner.getChildAt(0) as ViewPager2).adapter!!.itemCount)
        assertEquals(4, (b.feelBanner.getChildAt(0) as ViewPager2).adapter!!.itemCount)
        assertEquals(Color.parseColor("#FF5A5F"), b.rechargeTipsTextView.currentTextColor)
        val agreement = b.vipAgreementTextView.text as Spanned
        // The agreement text holds exactly one ClickableSpan. Invoking it directly starts
        // AppWebActivity with the agreement title.
        agreement.getSpans(0, agreement.length, ClickableSpan::class.java).single().onClick(b.vipAgreementTextView)
        val web = shadowOf(app).nextStartedActivity
        assertEquals(AppWebActivity::class.java.name to "《会员服务协议》", web.component?.className to web.getStringExtra("title"))

        // Confirm orders the lifelong product with the new user's coupon; the Alipay SDK pays nothing.
        b.confirmTextView.performClick()
        val no = ordered(userId)
        // 193.00 is the 198 lifelong price minus a 5 coupon. The tracked pay event later still
        // reports the full 198.0.
        assertEquals("193.00", order(no).payAmount)

        // The user paid elsewhere: back on the page, the order query finds it paid.
        assertTrue(server.markOrderPaid(no))
        page.pause().resume()
        // Waits until the page finishes and the stored user type has changed to 3, then checks
        // isVip.
        idleUntil { page.get().isFinishing && UserInfoManager.userInfo?.type == 3 }
        assertTrue(UserInfoManager.isVip())
        assertEquals("支付成功", ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.sd.lib.R.id.toastText).text)
        assertEquals(listOf("pay:198.0"), TurboAgent.getEvents())

        val successIntent = shadowOf(app).nextStartedActivity
        val success = Robolectric.buildActivity(RechargeSuccessActivity::class.java, successIntent).setup().get()
        assertEquals("永久会员", success.mDatabind.nameTextView.text.toString())
        assertEquals("193.00", success.mDatabind.priceTextView.text.toString())
        // The success time is the order's payTime formatted with TimeUtils' default pattern.
        assertEquals(TimeUtils.millis2String(order(no).payTime!!), success.mDatabind.timeTextView.text.toString())
        success.mDatabind.backHomeTextView.performClick()
        assertTrue(success.isFinishing)
        // Going back home starts HomeActivity and nothing else.
        assertEquals(listOf(HomeActivity::class.java.name), started())
    }

    @Test
    fun backDialogPaysOrLeavesAndAnUnpaidOrderChangesNothing() {
        val userId = signIn("13700137003")
        val page = open(AppRechargeActivity::class.java, "解锁动态")
        idleUntil { page.get().mDatabind.priceRecyclerView.childCount == 4 }

        // Back on the purchase page shows a dialog, and its open button places an order instead of
        // leaving.
        page.get().onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.open_textView).performClick()
        val no = ordered(userId)

        // Back from Alipay without paying: the page asks the stand-in until it gives up.
        page.pause().resume()
        // Four seconds of polling with no payment leave order status 0, the page open, user type 1
        // and no pay event.
        waitFor(4000)
        assertEquals(0, order(no).status)
        assertFalse(page.get().isFinishing)
        assertEquals(1, UserInfoManager.userInfo?.type)
        assertTrue(TurboAgent.getEvents().isEmpty())

        page.get().onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The second back shows the dialog again. Refusing leaves the page and starts
        // HomeActivity.
        dialog.findViewById<View>(R.id.refuse_tv).performClick()
        assertTrue(page.get().isFinishing)
        assertEquals(listOf(HomeActivity::class.java.name), started())
    }

    @Test
    fun adPageBackDialogPaysForTheFirstLifelongProduct() {
        val userId = signIn("13700137004")
        val page = open(AdRechargeActivity::class.java, "首页自动打开付费")
        val b = page.get().mDatabind
        idleUntil { b.priceRecyclerView.childCount == 4 }
        assertTrue(b.pagBanner.isPlaying)
        assertEquals(4, (b.bannerFun.getChildAt(0) as ViewPager2).adapter!!.itemCount)
        assertEquals("约0.01/天", b.priceRecyclerView.rowTexts(R.id.average_price_textView)[3])

        // The month is picked, but the back dialog's offer is the lifelong product, without a coupon.
        b.priceRecyclerView.getChildAt(0).performClick()
        // Even with the first row picked, the back dialog orders the lifelong product at the full
        // 198.00.
        page.get().onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.open_textView).performClick()
        val no = ordered(userId)
        assertEquals("永久会员" to "198.00", order(no).let { it.productName to it.payAmount })

        server.markOrderPaid(no)
        page.pause().resume()
        idleUntil { page.get().isFinishing && UserInfoManager.userInfo?.type == 3 }
        val success = shadowOf(app).nextStartedActivity
        assertEquals(RechargeSuccessActivity::class.java.name, success.component?.className)
        // The success intent carries the order as a serializable extra whose orderNo matches.
        assertEquals(no, (success.getSerializableExtra("orderInfo") as com.sd.lib.entity.SDOrderStatusEntity).orderNo)
        assertEquals(listOf("pay:198.0"), TurboAgent.getEvents())
    }

    @Test
    fun successScreenSendsAVipTouristHomeAndToLogin() {
        // A tourist has no phone. Buying product 1 and marking it paid makes the tourist a VIP who
        // is still not logged in.
        signIn(null)
        val no = runBlocking { NetworkApi.service.getVipOrder(mapOf("id" to 1)).data.orderNo }
        server.markOrderPaid(no)
        runBlocking { UserInfoManager.saveUserInfo(NetworkApi.service.getUserInfo().data) }
        assertTrue(UserInfoManager.isVip() && !UserInfoManager.isLogin())

        val intent = Intent(app, RechargeSuccessActivity::class.java).putExtra("orderInfo", order(no))
        val success = Robolectric.buildActivity(RechargeSuccessActivity::class.java, intent).setup().get()
        assertEquals("月度会员", success.mDatabind.nameTextView.text.toString())
        success.onBackPressedDispatcher.onBackPressed()
        assertTrue(success.isFinishing)
        // The one-key login finds no number on the device and falls back to the SMS login.
        val screens = mutableListOf<String>()
        // Starts arrive over several loop turns, so each poll drains new ones into screens until
        // the login screen appears.
        idleUntil { screens.addAll(started()); LoginActivity::class.java.name in screens }
        assertEquals(setOf(HomeActivity::class.java.name, LoginActivity::class.java.name), screens.toSet())
    }

    @Test
    fun touristLogsInFirstWhenTheConfigAsksAndWechatMustBeInstalled() {
        val userId = signIn(null)
        // With these two switches on, a tourist must log in before ordering.
        ConfigUtil.saveInitConfig(SDAppInitConfig().apply { config = mapOf("pay.switch" to true, "pay.login.enable" to true) })
        val page = open(AppRechargeActivity::class.java, "短信定位")
        idleUntil { page.get().mDatabind.priceRecyclerView.childCount == 4 }
        page.get().mDatabind.confirmTextView.performClick()
        assertEquals(listOf(LoginActivity::class.java.name), started())
        // The click went to login, so no order exists for the tourist.
        assertNull(server.lastOrderNo(userId))

        // A WeChat order: the WeChat SDK finds no WeChat on the host.
        val wechat = runBlocking { NetworkApi.service.getVipOrderWechat(mapOf("id" to 1)).data }
        WechatPayUtil.pay(page.get(), wechat)
        // The toast is posted, so the looper is idled before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("您还没有安装微信APP", ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.sd.lib.R.id.toastText).text)
    }
}
