/*
 * Sets up accounts for the friend tests through NetworkApi and AppNetworkApi, reading SMS codes,
 * user ids and order numbers back from BackendServer. Unlike People, signing in here first clears
 * the saved session, so each call leaves exactly one user signed in. Befriending therefore moves
 * between the two phones by signing in again. The await, RecyclerView and toast helpers read the
 * UI only after the main looper has been run on.
 */
package com.zendeza.yx.friend

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.sd.lib.R
import com.sd.lib.idleUntil
import com.sd.lib.net.NetworkApi
import com.sd.lib.util.ConfigUtil
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.net.AppNetworkApi
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Accounts on the backend stand-in, signed in through the app's own services. */
object Accounts {
    /**
     * One shared server; the test files import it as server.
     */
    val server: BackendServer = BackendServer.shared()

    /** Saves the stand-in's config as the app does at start (pay switch on). */
    fun loadConfig() = runBlocking { ConfigUtil.saveInitConfig(NetworkApi.service.appConfig("", "").data) }

    /** Signs phone in (a lifetime member first if vip) and returns its user id. */
    fun signIn(phone: String, vip: Boolean = false): Long = runBlocking {
        // Clearing first means a session from an earlier test or user never carries into this
        // login.
        UserInfoManager.clearAllUserInfo()
        NetworkApi.service.sendSms(mapOf("phone" to phone, "scene" to 1))
        UserInfoManager.saveLoginInfo(NetworkApi.service.login(mapOf("phone" to phone, "code" to server.lastSmsCode(phone)!!)).data)
        val id = server.userIdOfPhone(phone)!!
        // Only an account whose type is below 2 buys order id 4 and has it marked paid on the
        // server, so signing the same member in again does not buy twice.
        if (vip && NetworkApi.service.getUserInfo().data.type < 2) {
            NetworkApi.service.getVipOrder(mapOf("id" to 4))
            server.markOrderPaid(server.lastOrderNo(id))
        }
        // User info is fetched after any payment, so the saved copy reflects the upgrade.
        UserInfoManager.saveUserInfo(NetworkApi.service.getUserInfo().data)
        id
    }

    /** from applies to to and to agrees; ends signed in as nobody in particular. */
    fun befriend(from: String, to: String) = runBlocking {
        // to is signed in first so its account exists on the server before from applies by that
        // phone number.
        signIn(to)
        signIn(from)
        AppNetworkApi.service.applyFriend(mapOf("phone" to to))
        // Switching back to to lets that user see from's application in its notification list.
        signIn(to)
        // first throws if no pending (status 0) application from that phone is listed.
        val apply = AppNetworkApi.service.getNotificationList().data.first { it.phone == from && it.status == 0 }
        AppNetworkApi.service.dealFriendApply(mapOf("id" to apply.id, "status" to 1))
    }

    /** idleUntil, letting the clock run too, so that frames lay lists out. */
    fun await(condition: () -> Boolean) = idleUntil {
        // Each round runs the clock 20 ms so that posted frames and delayed work run before the
        // condition is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()
    }

    /** The texts of view id in a list's laid-out rows. */
    fun RecyclerView.texts(id: Int) = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /**
     * Reads the latest toast's custom view; the test fails if that toast has no view or no
     * toastText inside it.
     */
    fun toast(): String = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastText).text.toString()
}
