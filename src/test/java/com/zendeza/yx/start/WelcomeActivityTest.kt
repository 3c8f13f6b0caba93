/*
 * Tests WelcomeActivity's launch paths against the shared BackendServer. These cover the privacy
 * dialog on a first launch, consent leading to a tourist login, the config and the intro, and a
 * second launch going straight to home. They also cover recreation before the results arrive, the
 * retry dialog when the server is down, and the intro's next and skip buttons. setUp wipes stored
 * user info and all SPUtils preferences, so consent and guide flags never carry over from one test
 * to the next. Each test then waits with idleUntil for the state it expects.
 */
package com.zendeza.yx.start

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.sd.lib.dialog.AppPrivacyDialog
import com.sd.lib.guide.SplashViewModel
import com.sd.lib.idleUntil
import com.sd.lib.net.NetworkApi
import com.sd.lib.util.ConfigUtil
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.R
import com.zendeza.yx.home.HomeActivity
import com.zendeza.yx.im.ImRegisterUtil
import com.zendeza.yx.util.AdConfigUtil
import com.zendeza.yx.util.CouponUtil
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    /**
     * One server instance is shared by every test, so accounts created in one test remain; the
     * retry test stops it and starts it again.
     */
    private val server = BackendServer.shared()
    /**
     * The expected intro descriptions in page order; the first is checked after consent, and all
     * three are zipped with the title images.
     */
    private val texts = listOf("纵使相隔千里，24 小时的陪伴从未缺席", "晚归、外出没消息？轨迹一看就安心", "遇到突发情况，立刻收到位置求助")

    @Before
    fun setUp() {
        UserInfoManager.clearAllUserInfo()
        // Clears every SPUtils preference, so the next launch finds no consent and no guide flag.
        SPUtils.getInstance().clear(true)
    }

    private fun launch() = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

    /**
     * Removes the intent it reads from Robolectric's queue; returns null when nothing was started
     * or the intent has no component.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /** A launch after consent, up to the intro. */
    private fun intro(): WelcomeActivity {
        // Consent is stored before the launch, so no dialog appears; the wait ends when the
        // binding root is visible, which is when the intro shows.
        SplashViewModel.agreePrivacy()
        return launch().also { idleUntil { it.mDatabind.root.isVisible } }
    }

    @Test
    fun firstLaunchShowsThePrivacyDialog() {
        launch()

        val dialog = ShadowDialog.getLatestDialog()
        // The is-check smart-casts dialog, so isShowing is read on the privacy dialog itself.
        assertTrue(dialog is AppPrivacyDialog && dialog.isShowing)
        assertTrue(dialog.findViewById<View>(com.sd.lib.R.id.agree_textView).isShown)
    }

    @Test
    fun agreeLogsInATouristLoadsTheConfigStartsTheSdksAndShowsTheIntro() {
        val activity = launch()
        ShadowDialog.getLatestDialog().findViewById<View>(com.sd.lib.R.id.agree_textView).performClick()
        assertTrue(SplashViewModel.isAgreePrivacy())

        // The root becomes visible once the login and the config have finished; the first page
        // must show texts[0].
        idleUntil { activity.mDatabind.root.isVisible }
        assertEquals(texts[0], activity.mDatabind.tvDesc.text.toString())
        val user = UserInfoManager.userInfo!!
        // Type 0 is the tourist account; the retry test checks the same value.
        assertEquals(0, user.type)
        assertTrue(ConfigUtil.isOpenPay())
        // The ad gate was open; the ad stand-in has no ad, and the launch went on.
        assertTrue(AdConfigUtil.canShowAd())
        // IM signs in 200 ms after its start.
        idleUntil {
            // Each round advances the paused looper clock by 50 ms, so the IM sign-in delayed by
            // 200 ms becomes due after about four rounds; without advancing the clock, the delayed
            // task would never run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            ImRegisterUtil.isLogin() && CouponUtil.getHomeCoupon() != null
        }
        // The IM user must be the account the server derives from the user id.
        assertEquals(server.imAccount(user.userId), ImRegisterUtil.loginImUserId)
    }

    @Test
    fun aSecondLaunchKeepsTheLoginSkipsTheDialogAndOpensHome() {
        SplashViewModel.agreePrivacy()
        SplashViewModel.saveHasGuide()
        // A real tourist login through the API, stored just as the app stores it, so the launch
        // finds a saved session.
        UserInfoManager.saveLoginInfo(runBlocking { NetworkApi.service.touristLogin() }.data)
        val userId = UserInfoManager.userId

        val activity = launch()
        // Consent is stored, so the launch shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog())
        idleUntil { activity.isFinishing }
        assertEquals(HomeActivity::class.java.name, started())
        // The saved user id is held as a string, so the refreshed numeric id is compared as text.
        assertEquals(userId, UserInfoManager.userInfo!!.userId.toString())
    }

    @Test
    fun aScreenRecreatedBeforeTheResultsLeavesThemToTheNewOne() {
        SplashViewModel.agreePrivacy()
        SplashViewModel.saveHasGuide()
        val controller = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        val old = controller.get()
        // recreate swaps in a new activity on the same controller; the launch results must finish
        // the new instance and leave the old one alone.
        val now = controller.recreate().get()
        idleUntil { now.isFinishing }
        assertFalse(old.isFinishing)
        // Takes the new activity through to destroy so it does not outlive the test.
        controller.pause().stop().destroy()
    }

    @Test
    fun withTheStandInDownTheRetryDialogShowsAndRetryGoesOnOnceItIsUp() {
        SplashViewModel.agreePrivacy()
        // With the server stopped, the launch's request fails and the retry dialog is shown.
        server.stop()
        val activity = try {
            launch().also { idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true } }
        } finally {
            // Restarted in finally, so the server is up again even if the wait times out, and
            // later tests still have it.
            server.start()
        }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("网络出错了，请检查网络", dialog.findViewById<TextView>(com.sd.lib.R.id.message_message).text.toString())
        // The positive button retries; the server is up by then, so the launch carries on to the
        // intro.
        dialog.findViewById<View>(com.sd.lib.R.id.message_positive).performClick()

        idleUntil { activity.mDatabind.root.isVisible }
        assertEquals(0, UserInfoManager.userInfo!!.type)
    }

    @Test
    fun introNextPagesOnAndTheLastStoresTheGuideAndOpensTheFriendGuide() {
        val binding = intro().mDatabind
        val shown = mutableListOf<Pair<String, Int>>()
        // Each round records the page's text and title resource before tapping next, then advances
        // the clock by 1 s so the change of page completes; the third tap is on the last page.
        repeat(3) {
            shown += binding.tvDesc.text.toString() to shadowOf(binding.ivTitle.drawable).createdFromResId
            binding.tvNext.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        val titles = listOf(R.mipmap.icon_start_intro_title_1, R.mipmap.icon_start_intro_title_2, R.mipmap.icon_start_intro_title_3)
        // Pairs each text with its title in page order, so both the content and the order are
        // checked.
        assertEquals(texts.zip(titles), shown)
        assertTrue(SplashViewModel.isGuide())
        // The last page stores the guide flag and starts GuideAddActivity.
        assertEquals(GuideAddActivity::class.java.name, started())
    }

    @Test
    fun introSkipOpensHomeWithoutStoringTheGuide() {
        // Skip goes home straight from the first page, and the guide flag stays unset.
        intro().mDatabind.tvSkip.performClick()
        assertEquals(HomeActivity::class.java.name, started())
        assertFalse(SplashViewModel.isGuide())
    }
}
