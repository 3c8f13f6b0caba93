/*
 * Checks KSAttributionUtil's reporting through the config and events that TurboAgent records. A
 * normal launch through WelcomeActivity reports only the activation, tagged with the app's
 * channel. When audit.switch is set in the saved init config, no event is reported at all. Each
 * test clears the user info and events first and then lets time pass with waitForInit.
 */
package com.sd.lib.util

import android.os.Looper
import backend.BackendServer
import com.kwai.monitor.log.TurboAgent
import com.sd.lib.entity.SDAppInitConfig
import com.sd.lib.guide.SplashViewModel
import com.sd.lib.idleUntil
import com.sd.lib.net.NetworkApi
import com.zendeza.yx.start.WelcomeActivity
import java.time.Duration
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

@RunWith(RobolectricTestRunner::class)
class KSAttributionUtilTest {
    @Before
    fun setUp() {
        BackendServer.shared()
        UserInfoManager.clearAllUserInfo()
        TurboAgent.getEvents().clear()
    }

    /** Two and a half seconds pass on the app's clock. */
    private fun waitForInit() = repeat(25) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    @Test
    fun launchStartsAttributionAfterTheConfigAndReportsTheActivation() {
        SplashViewModel.agreePrivacy()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Waiting for either the activity finishing or its root view showing lets the test go on
        // whichever way the welcome screen ends.
        idleUntil { welcome.isFinishing || welcome.mDatabind.root.isShown }
        waitForInit()
        assertEquals(NetworkApi.CHANNEL, TurboAgent.getConfig().appChannel)
        assertEquals(listOf("active"), TurboAgent.getEvents())
    }

    @Test
    fun auditModeReportsNothing() {
        // The server's config is fetched and audit.switch added; Map plus Pair returns a new map
        // with that key set to true.
        val config = runBlocking { NetworkApi.service.appConfig("", "").data.config!! } + ("audit.switch" to true)
        ConfigUtil.saveInitConfig(SDAppInitConfig().also { it.config = config })
        // init runs after the config is saved, so it sees the audit switch.
        KSAttributionUtil.init(RuntimeEnvironment.getApplication())
        KSAttributionUtil.onAppActive()
        KSAttributionUtil.onAppRegister()
        KSAttributionUtil.onPay(18.0)
        waitForInit()
        assertTrue(TurboAgent.getEvents().isEmpty())
    }
}
