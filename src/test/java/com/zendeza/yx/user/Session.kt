/*
 * Shared steps for the user tests, driving the app's own view models and SDK entry points against
 * BackendServer instead of tapping through screens. startAsTourist comes first in every test: it
 * clears stored user info, logs in a tourist and loads the config, and signIn builds on that
 * state. signIn takes its SMS code from the server's record for the phone number. The next*
 * helpers remove what they read from Robolectric's queue of started activities, so each started
 * intent can be read only once.
 */
package com.zendeza.yx.user

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.sd.lib.R
import com.sd.lib.guide.SplashViewModel
import com.sd.lib.idleUntil
import com.sd.lib.ui.model.LoginViewModel
import com.sd.lib.util.UserInfoManager
import com.amap.api.location.APSService
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.zendeza.yx.im.ImRegisterUtil
import com.zendeza.yx.util.LocationUtil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Test steps as the app takes them: the start as a tourist with the config, an SMS sign-in. */
object Session {
    /**
     * Calls BackendServer.shared() each time it is read.
     */
    val server: BackendServer get() = BackendServer.shared()

    fun startAsTourist() {
        // Evaluates the getter so the shared server exists before the view models send any
        // request.
        server
        UserInfoManager.clearAllUserInfo()
        val splash = SplashViewModel()
        splash.touristOrUserLogin()
        // The login must succeed before the config is requested; each wait ends when its LiveData
        // result becomes true.
        idleUntil { splash.userInfoRefreshResult.value == true }
        splash.getInitConfig()
        idleUntil { splash.initConfigResult.value == true }
    }

    fun signIn(phone: String) {
        val login = LoginViewModel()
        login.sendSms(phone)
        idleUntil { login.sendResult.value == true }
        // Uses the code the server recorded for this phone; the !! fails if no code was sent.
        login.loginWithPhone(phone, server.lastSmsCode(phone)!!)
        idleUntil { login.loginResult.value == true }
    }

    /** Signs the user in to IM and starts the continuous location, as the home page does. */
    fun startImAndLocation() {
        val app = RuntimeEnvironment.getApplication()
        ImRegisterUtil.init(app)
        // Moves the clock 200 ms ahead, so IM's delayed sign-in runs; the wait then ends when IM
        // holds the account the server derives from the user id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        idleUntil { imUser() == server.imAccount(UserInfoManager.userInfo!!.userId) }
        // Both location permissions are granted before the location is started.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        LocationUtil.agreePrivacy()
        LocationUtil.startLocation()
        // Starting the location must start APSService; the service is taken off the
        // started-services queue.
        assertEquals(APSService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }

    /** Location stopped, and IM moved on to the tourist account that follows. */
    fun assertImAndLocationStopped() {
        // The matching stop must have been recorded for APSService.
        assertEquals(APSService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService.component?.className)
        // After logout or unregister, the stored user is the following tourist account, and IM
        // must sign in to its account.
        idleUntil { imUser() == server.imAccount(UserInfoManager.userInfo!!.userId) }
    }

    private fun imUser() = NIMClient.getService(V2NIMLoginService::class.java).loginUser

    /** The class name of the next activity started, or null. */
    fun nextStarted(): String? = nextIntent()?.component?.className

    fun nextIntent(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Reads the text from the toastText view inside the custom view of the latest toast.
     */
    fun lastToast(): String = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastText).text.toString()
}
