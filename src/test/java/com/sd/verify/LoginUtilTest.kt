/*
 * Runs LoginUtil.startLogin against the shared BackendServer with a TestActivity brought up and
 * the line number set on the shadow TelephonyManager. With a number the server accepts, the user
 * is signed in and the home screen starts. With a number it refuses, a failure toast appears and
 * no login is saved. With no number, the SMS LoginActivity starts. nextStarted consumes the next
 * started intent and returns its class name.
 */
package com.sd.verify

import android.content.Context
import android.telephony.TelephonyManager
import backend.BackendServer
import android.widget.TextView
import com.sd.lib.R
import com.sd.lib.idleUntil
import com.sd.lib.ui.LoginActivity
import com.sd.lib.ui.TestActivity
import com.sd.lib.util.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginUtilTest {
    private val server = BackendServer.shared()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        UserInfoManager.clearAllUserInfo()
        Robolectric.buildActivity(TestActivity::class.java).setup()
    }

    private fun nextStarted(): String? = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun oneKeyLoginSignsInTheDeviceNumberAndOpensHome() {
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setLine1Number("13900139000")

        LoginUtil.startLogin()

        // The wait ends only once the saved user carries this phone, so the user-id and home
        // checks follow a finished login.
        idleUntil { UserInfoManager.userInfo?.phone == "13900139000" }
        assertEquals(server.userIdOfPhone("13900139000"), UserInfoManager.userInfo?.userId)
        assertEquals("com.zendeza.yx.home.HomeActivity", nextStarted())
    }

    @Test
    fun aNumberTheServerRefusesShowsTheErrorAndSavesNoLogin() {
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setLine1Number("02088886666")

        LoginUtil.startLogin()

        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("登录失败，请稍后重试", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastText).text.toString())
        // orEmpty lets both a null userId and an empty one count as no saved login.
        assertEquals("", UserInfoManager.userId.orEmpty())
    }

    @Test
    fun withoutANumberItFallsBackToTheSmsLogin() {
        LoginUtil.startLogin()

        // peek waits without consuming the intent, so nextStarted still finds it.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, nextStarted())
    }
}
