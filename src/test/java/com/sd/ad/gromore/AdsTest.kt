/*
 * Drives the ad layer against the app's backend server: setUp logs in as a tourist, stores that
 * user and saves the server's app config, and config() saves that config again with chosen keys
 * overridden. The tests then check when ads may show, how AdDataUtil orders slots into a waterfall
 * that AdLoadUtil walks until a callback ends it, how SplashAdActivity returns when nothing loads,
 * and where the close-ad dialog sends a non-member.
 */
package com.sd.ad.gromore

import android.app.Activity
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.sd.lib.entity.SDAppInitConfig
import com.sd.lib.net.NetworkApi
import com.sd.lib.util.ConfigUtil
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.util.AdConfigUtil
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

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = runBlocking {
        BackendServer.shared()
        UserInfoManager.clearAllUserInfo()
        UserInfoManager.saveLoginInfo(NetworkApi.service.touristLogin().data)
        UserInfoManager.saveUserInfo(NetworkApi.service.getUserInfo().data)
        config()
    }

    /** The stand-in's config, with some keys changed. */
    private fun config(vararg changed: Pair<String, Any>) = runBlocking {
        // Map plus pairs: a changed key replaces the server's value and all other keys stay; the
        // !! fails the test if the server sends no config.
        val config = NetworkApi.service.appConfig("", "").data.config!! + changed
        ConfigUtil.saveInitConfig(SDAppInitConfig().also { it.config = config })
    }

    /**
     * Runs queued main-looper work so posted ad callbacks fire before the assertions read their
     * counters.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun adsShowOnlyToNonMembersOutsideAuditWhenTheServerNamesAnAdApp() {
        // An empty ad.appId blocks ads; a non-empty one allows them until audit.switch is turned
        // on.
        config("ad.appId" to "")
        assertFalse(AdConfigUtil.canShowAd())
        config("ad.appId" to "5001")
        assertTrue(AdConfigUtil.canShowAd())
        config("ad.appId" to "5001", "audit.switch" to true)
        assertFalse(AdConfigUtil.canShowAd())
        // With payment off everyone counts as a member.
        config("ad.appId" to "5001", "pay.switch" to false)
        assertFalse(AdConfigUtil.canShowAd())
    }

    @Test
    fun waterfallTriesEachSlotOfThePositionAndEndsWhenAllFail() {
        // getAdListByPosition keeps only entries of the asked position and orders them by the
        // third constructor argument, so i1 (1) comes before i2 (2) even though i2 is listed
        // first.
        AdDataUtil.adList = listOf(
            AdParamEntity("a", AdPosition.插屏.position, 2, "i2"),
            AdParamEntity("a", AdPosition.启动页.position, 1, "s1"),
            AdParamEntity("b", AdPosition.插屏.position, 1, "i1"),
            AdParamEntity("a", AdPosition.福利中心激励视频.position, 1, "r1"),
        )
        assertEquals(listOf("r1", "i1"), AdDataUtil.getInitPlatformList().map { it.adId })
        val slots = AdDataUtil.getAdListByPosition(AdPosition.插屏)
        assertEquals(listOf("i1", "i2"), slots.map { it.adId })

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var failed = 0
        var loaded = 0
        // Both 插屏 slots fail to load; the waterfall tries each in turn and reports onFail once at
        // the end, never onComplete.
        AdLoadUtil().showAd(activity, null, slots, onComplete = { loaded++ }, onFail = { failed++ })
        idle()
        assertEquals(1 to 0, failed to loaded)

        // A rewarded position ends with onEnd(false) instead.
        var ended: Boolean? = null
        // For the rewarded 福利中心激励视频 position, running out of slots calls onEnd(false) in place of
        // onFail, so failed stays at 1 from the first run.
        AdLoadUtil().showAd(activity, null, AdDataUtil.getAdListByPosition(AdPosition.福利中心激励视频), onFail = { failed++ }, onEnd = { ended = it })
        idle()
        assertEquals(false to 1, ended to failed)
    }

    @Test
    fun splashAdActivityReturnsToTheLaunchFlowWhenNoAdLoads() {
        AdDataUtil.adList = listOf(AdParamEntity("a", AdPosition.启动页.position, 1, "s1"))
        // With one splash slot that fails to load, the activity must finish by itself with
        // RESULT_OK.
        val splash = Robolectric.buildActivity(SplashAdActivity::class.java).setup().get()
        idle()
        assertTrue(splash.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(splash).resultCode)
        // The lookup defaults to true, so a false result proves the extra was set to false.
        assertFalse(shadowOf(splash).resultIntent.getBooleanExtra("waitUserBack", true))
    }

    @Test
    fun closeAdDialogOpensThePurchasePageForNonMembers() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var dismissed = 0
        // The lambda counts dismiss callbacks; tapping recharge_view must start the recharge
        // activity with the source extra shown, close the dialog and call the lambda exactly once.
        val dialog = Vip2CloseAdDialog(activity) { dismissed++ }
        dialog.show()
        dialog.findViewById<View>(R.id.recharge_view).performClick()
        idle()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.zendeza.yx.recharge.AppRechargeActivity" to "广告关闭", intent.component?.className to intent.getStringExtra("source"))
        assertFalse(dialog.isShowing)
        assertEquals(1, dismissed)
    }
}
