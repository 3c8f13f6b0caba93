/*
 * Checks how the app signs into IM: launching from WelcomeActivity leads to an IM login as the
 * signed-in user, a refused login is retried, logout clears the stored sign, and a login from
 * another device turns this device's user into a tourist and offers the login screen. setUp clears
 * the stored user and records the privacy agreement and the guide as done, so launch goes past
 * those screens. launch then waits, moving time forward in 200 ms steps, until ImRegisterUtil
 * reports a login as the server's IM account for that user.
 */
package com.zendeza.yx.im

import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.netease.nimlib.sdk.ImClient
import com.netease.nimlib.sdk.ImServer
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.sd.lib.R
import com.sd.lib.guide.SplashViewModel
import com.sd.lib.idleUntil
import com.sd.lib.ui.LoginActivity
import com.sd.lib.ui.TestActivity
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.People
import com.zendeza.yx.start.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ImLoginTest {
    private val server = BackendServer.shared()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks NIMClient for the login service again.
     */
    private val login get() = NIMClient.getService(V2NIMLoginService::class.java)

    @Before
    fun setUp() {
        UserInfoManager.clearAllUserInfo()
        SplashViewModel.agreePrivacy()
        SplashViewModel.saveHasGuide()
    }

    /** Starts the app as its user does and waits until its IM client is logged in as the user. */
    private fun launch(me: Long) {
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        idleUntil { People.idleFor(200); ImRegisterUtil.isLogin() && login.loginUser == server.imAccount(me) }
    }

    @Test
    fun launchLogsTheUserIntoImWithTheirProfileAndListens() {
        val me = People.signIn("13700137001")
        launch(me)
        val account = server.imAccount(me)
        var user: V2NIMUser? = null
        // Polls the profile until it carries the name made from the phone's last four digits,
        // 13700137001 giving 用户7001; its avatar must equal the one stored for the app's user.
        idleUntil { IMUserInfoUtil.getUserInfo(account) { user = it }; user?.name == "用户7001" }
        assertEquals(UserInfoManager.userInfo!!.avatar, user!!.avatar)
        // The message listener is on: a system message is handled and then deleted locally.
        server.sendSystemMessage(account, """{"actionType":11,"businessID":1,"data":"{}"}""")
        idleUntil { ImServer.messages(account, "1|wf").isEmpty() }
    }

    @Test
    fun aFailedLoginLogsOutAndRetriesAndLogoutClearsTheSign() {
        val me = People.signIn("13700137002")
        launch(me)
        val account = server.imAccount(me)
        // The app's current token is kept so it can be registered again below.
        val token = ImRegisterUtil.getLoginImToken()
        // Registering a different token makes the IM service refuse the app's token, so the logins
        // that follow the logout fail.
        ImServer.registerAccount(account, "revoked")
        ImRegisterUtil.logout()
        People.idleFor(500)
        // Half a second after logout the failed retries leave no user logged in.
        assertEquals(null, login.loginUser)
        // Once the IM service takes the token again, a retry gets in without any other step.
        ImServer.registerAccount(account, token)
        idleUntil { ImRegisterUtil.isLogin() && login.loginUser == account }

        // Logout clears the stored sign; the IM session goes on as the app's current user.
        ImRegisterUtil.logout()
        // An empty string is also the default, so this passes whether the key was emptied or
        // removed.
        assertEquals("", app.getSharedPreferences("ImConfig", 0).getString("imSign", ""))
        idleUntil { ImRegisterUtil.isLogin() }
    }

    @Test
    fun aLoginElsewhereKicksThisDeviceToATouristAndOffersLogin() {
        val me = People.signIn("13700137003")
        launch(me)
        // The screen the user is on when the other device logs in.
        Robolectric.buildActivity(TestActivity::class.java).setup()
        // A second client logs in with the same account and token, which the IM service treats as
        // a login elsewhere.
        ImClient().login(server.imAccount(me), ImRegisterUtil.getLoginImToken(), null, null, null)

        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Before the notice is answered, the stored user has already been switched to another id
        // with type 0; its positive button then starts LoginActivity, read with peek so the intent
        // is not consumed.
        assertNotEquals(me, UserInfoManager.userInfo!!.userId)
        assertEquals(0, UserInfoManager.userInfo!!.type)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("下线通知", dialog.findViewById<TextView>(R.id.title_textView).text.toString())
        dialog.findViewById<View>(R.id.message_positive).performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
    }
}
