/*
 * Calls the network service against the app's backend server: a tourist login is stored, then
 * getUserInfo must return that same user with code 0, type 0 and no phone.
 */
package com.sd.lib.net

import backend.BackendServer
import com.sd.lib.util.UserInfoManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkApiTest {
    @Test
    fun touristLoginThenUserInfoIsThatTourist() = runBlocking<Unit> {
        BackendServer.shared()
        UserInfoManager.clearAllUserInfo()
        val login = NetworkApi.service.touristLogin()
        // getUserInfo is expected to answer for the saved login, so saving must come before that
        // call.
        UserInfoManager.saveLoginInfo(login.data)

        val info = NetworkApi.service.getUserInfo()
        assertEquals(0, info.code)
        assertEquals(login.data.userId, info.data.userId)
        assertEquals(0, info.data.type)
        assertEquals(null, info.data.phone)
    }
}
