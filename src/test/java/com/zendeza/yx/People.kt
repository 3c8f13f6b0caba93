/*
 * Drives test users through the app's own network services and UserInfoManager, keeping one saved
 * session at a time. Signing in reads the SMS code back from BackendServer and saves login info,
 * then user info, where the app reads them. Acting as another person swaps that saved session out
 * around a block and restores it afterwards. Befriending is built on that swap: the friend
 * applies, and the current user accepts. Most calls need a prior sign-in, since they read
 * UserInfoManager.userInfo with !!.
 */
package com.zendeza.yx

import android.os.Looper
import backend.BackendServer
import com.sd.lib.idleUntil
import com.sd.lib.net.NetworkApi
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.im.ImRegisterUtil
import com.zendeza.yx.net.AppNetworkApi
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** People using the app against the backend stand-in, one session at a time, through the app's own calls. */
object People {
    /**
     * Reaches BackendServer.shared() once, when People is first loaded, so the server is obtained
     * before any method here sends a request.
     */
    init {
        BackendServer.shared()
    }

    /** Signs phone in by SMS code and saves login and user info as the app does; returns the user id. */
    fun signIn(phone: String): Long = runBlocking {
        NetworkApi.service.sendSms(mapOf("phone" to phone, "scene" to 1))
        // The code is read back from the server rather than typed; !! fails the test at once if no
        // SMS was recorded for this phone.
        val code = BackendServer.shared().lastSmsCode(phone)!!
        // Login info is saved before getUserInfo so that request goes out after the new login is
        // in place.
        UserInfoManager.saveLoginInfo(NetworkApi.service.login(mapOf("phone" to phone, "code" to code)).data)
        UserInfoManager.saveUserInfo(NetworkApi.service.getUserInfo().data)
        UserInfoManager.userInfo!!.userId
    }

    /** Runs calls as the person with this phone, on another device, then puts the app's session back. */
    fun <T> actAs(phone: String, calls: suspend () -> T): T {
        // Both halves of the current session are captured before signIn overwrites them, and these
        // same values are written back afterwards.
        val login = UserInfoManager.loginInfo
        val user = UserInfoManager.userInfo
        signIn(phone)
        try {
            // runBlocking lets the suspend block run from this plain function; the result is
            // returned only after the finally block restores the session, which also happens when
            // calls throws.
            return runBlocking { calls() }
        } finally {
            UserInfoManager.saveLoginInfo(login)
            UserInfoManager.saveUserInfo(user)
        }
    }

    /** friend applies to the signed-in user, who accepts and, if emergency, marks them an emergency contact. */
    fun befriend(friend: String, emergency: Boolean = true): Long = runBlocking {
        // The signed-in user's phone is read first, because actAs replaces the saved user while
        // the friend applies.
        val myPhone = UserInfoManager.userInfo!!.phone!!
        // Inside actAs the saved user is the friend, so the block's last expression yields the
        // friend's id.
        val friendId = actAs(friend) { AppNetworkApi.service.applyFriend(mapOf("phone" to myPhone)); UserInfoManager.userInfo!!.userId }
        // Picks the pending application (status 0) from that friend; first throws
        // NoSuchElementException if none is listed.
        val apply = AppNetworkApi.service.getNotificationList().data.first { it.userId == friendId && it.status == 0 }
        AppNetworkApi.service.dealFriendApply(mapOf("id" to apply.id, "status" to 1))
        if (emergency) AppNetworkApi.service.updateFriend(mapOf("friendId" to friendId, "emergency" to true))
        friendId
    }

    /** Starts the app's IM as the launch does; waits until it is logged in as the signed-in user, whose IM account it returns. */
    fun startIm(): String {
        // The expected IM account is looked up before init so the wait below has something to
        // compare against.
        val account = BackendServer.shared().imAccount(UserInfoManager.userInfo!!.userId)
        ImRegisterUtil.init(RuntimeEnvironment.getApplication())
        // Each round runs the looper clock 200 ms, then requires both a login and this user's
        // account, so a login left over from an earlier user does not count.
        idleUntil { idleFor(200); ImRegisterUtil.isLogin() && ImRegisterUtil.loginImUserId == account }
        return account
    }

    /**
     * The user leaves the app. Screens of earlier tests are never stopped, so the foreground tracker of the
     * utility library (a process-wide count of started screens) is set to "in the background" directly.
     */
    fun leaveApp() {
        // The tracker is reached by class and field names; if any of them is absent, forName or
        // getDeclaredField throws and the test fails.
        val impl = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl")
        fun field(name: String) = impl.getDeclaredField(name).apply { isAccessible = true }
        // INSTANCE is static, so get takes null as its receiver.
        val tracker = field("INSTANCE").get(null)
        // Both the count and the flag are set, so code reading either one afterwards sees the app
        // in the background.
        field("mForegroundCount").setInt(tracker, 0)
        field("mIsBackground").setBoolean(tracker, true)
    }

    /** Runs the main looper's clock on, for delayed posts (paused looper mode). */
    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
