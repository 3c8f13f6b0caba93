/*
 * Provides helpers that other tests use to make accounts on BackendServer through the app's own
 * network services and to place the device. signIn resets stored user info and logs a phone in
 * with the SMS code the server recorded. acting swaps in another account's token for one block,
 * and befriend builds on both helpers. deviceAt grants location permissions and resets
 * LocationUtil's cached state before moveDevice sends a GPS fix.
 */
package com.zendeza.yx

import android.Manifest
import android.location.Location
import android.location.LocationManager
import backend.BackendServer
import com.sd.lib.entity.SDLoginEntity
import com.sd.lib.net.NetworkApi
import com.sd.lib.util.ConfigUtil
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.net.AppNetworkApi
import com.zendeza.yx.util.LocationUtil
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Accounts on the backend stand-in, made through the app's own services, and the device's place. */
private var lastPhone = System.nanoTime() % 100_000_000

/**
 * Each call increments lastPhone and keeps its last 8 digits, zero-padded after 136. For example,
 * lastPhone 42 gives 13600000043. Numbers are therefore 11 digits and distinct within a run, and
 * starting from nanoTime varies them between runs.
 */
fun newPhone() = "136" + (++lastPhone % 100_000_000).toString().padStart(8, '0')

/** Signs a new phone account in as the app's user, with the app config loaded. */
fun signIn(phone: String = newPhone()): SDLoginEntity = runBlocking {
    val server = BackendServer.shared()
    UserInfoManager.clearAllUserInfo()
    NetworkApi.service.sendSms(mapOf("phone" to phone, "scene" to 1))
    // The code comes from the server's record of the SMS just sent, and !! throws if none was
    // recorded.
    val login = NetworkApi.service.login(mapOf("phone" to phone, "code" to server.lastSmsCode(phone)!!)).data
    UserInfoManager.saveLoginInfo(login)
    // The login is saved first, so the user-info and config calls carry its token.
    UserInfoManager.saveUserInfo(NetworkApi.service.getUserInfo().data)
    ConfigUtil.saveInitConfig(NetworkApi.service.appConfig("", "").data)
    login
}

/** Runs block on the stand-in as another account, then goes back to the app's user. */
fun <T> acting(login: SDLoginEntity, block: suspend () -> T): T {
    val mine = UserInfoManager.token
    UserInfoManager.token = login.accessToken
    try {
        return runBlocking { block() }
    } finally {
        // The finally puts the app user's token back even if block throws, so later requests are
        // not made as the other account.
        UserInfoManager.token = mine
    }
}

/** friend asks the app's user to be friends; the app's user agrees unless told not to. */
fun befriend(friend: SDLoginEntity, agree: Boolean = true) = runBlocking {
    // The request goes out as friend and names the app user's saved phone.
    acting(friend) { AppNetworkApi.service.applyFriend(mapOf("phone" to UserInfoManager.userInfo!!.phone!!)) }
    if (agree) {
        // Back as the app user, the first notification with status 0 is taken as the pending
        // request and answered with status 1; first throws if none exists.
        val apply = AppNetworkApi.service.getNotificationList().data.first { it.status == 0 }
        AppNetworkApi.service.dealFriendApply(mapOf("id" to apply.id, "status" to 1))
    }
}

/** Grants location and puts the device at lat, lng; the app's cached fix, location client and report time are cleared. */
fun deviceAt(lat: Double, lng: Double) {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    for (field in listOf("cacheLocation", "mLocationClient")) {
        // Both fields are static, so set is given null as the receiver to clear them.
        LocationUtil::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }
    LocationUtil.lastReportTime = 0
    moveDevice(lat, lng)
}

/** A new GPS fix at lat, lng, sent to whoever listens. */
fun moveDevice(lat: Double, lng: Double) {
    val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
    // GPS is enabled before the fix is simulated, and the fix's time is now.
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        time = System.currentTimeMillis()
    })
}
