/*
 * Exercises UserViewModel and SettingViewModel against the shared BackendServer with a user
 * already signed in. Before each test, signIn clears the stored user info, sends an SMS for a
 * fixed phone and logs in with the code the server recorded. It then saves the login so that later
 * calls carry its token. Each test starts a model call, waits with idleUntil until the matching
 * ResultState LiveData becomes Success, and then checks UserInfoManager or the server.
 */
package com.sd.lib.ui.model

import backend.BackendServer
import com.sd.lib.idleUntil
import com.sd.lib.net.NetworkApi
import com.sd.lib.util.UserInfoManager
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserViewModelTest {
    private val server = BackendServer.shared()
    private val phone = "13900139001"

    @Before
    fun signIn() = runBlocking {
        UserInfoManager.clearAllUserInfo()
        NetworkApi.service.sendSms(mapOf("phone" to phone, "scene" to 1))
        UserInfoManager.saveLoginInfo(NetworkApi.service.login(mapOf("phone" to phone, "code" to server.lastSmsCode(phone))).data)
    }

    @Test
    fun newNicknameIsStoredAndFetched() {
        val model = UserViewModel()
        model.updateUserInfo(mapOf("nickname" to "小明"))
        // The update must succeed before the fetch starts, so the nickname read back is the stored
        // one.
        idleUntil { model.updateInfoResult.value is ResultState.Success }

        model.getUserInfo()
        idleUntil { model.userInfoResult.value is ResultState.Success }
        assertEquals("小明", UserInfoManager.userInfo?.nickname)
    }

    @Test
    fun uploadedAvatarBecomesTheUsersAvatar() {
        val bytes = byteArrayOf(1, 2, 3, 4, 5)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.jpg").apply { writeBytes(bytes) }
        val model = UserViewModel()
        model.uploadAvatar(file.absolutePath)
        idleUntil { model.updateInfoResult.value is ResultState.Success }

        model.getUserInfo()
        idleUntil { model.userInfoResult.value is ResultState.Success }
        // The server's avatar URL must serve exactly the five bytes written to the file.
        assertArrayEquals(bytes, URL(UserInfoManager.userInfo!!.avatar).readBytes())
    }

    @Test
    fun logoutEndsTheSessionAndGoesOnAsANewTourist() {
        val oldToken = UserInfoManager.token
        val model = UserViewModel()
        model.logout()
        idleUntil { model.logoutResult.value is ResultState.Success }

        assertFalse(UserInfoManager.isLogin())
        // After logout the manager holds a different user id from the signed-out phone's account.
        assertNotEquals(server.userIdOfPhone(phone), UserInfoManager.userInfo?.userId)
        // Putting the old token back shows the server no longer accepts it, because the next
        // user-info call answers 401.
        UserInfoManager.token = oldToken
        assertEquals(401, runBlocking { NetworkApi.service.getUserInfo() }.code)
    }

    @Test
    fun closedAccountFreesItsPhone() {
        val model = SettingViewModel()
        model.close()
        idleUntil { model.closeResult.value is ResultState.Success }

        // Closing removes the phone's account on the server, so looking up its user id gives null.
        assertNull(server.userIdOfPhone(phone))
        assertFalse(UserInfoManager.isLogin())
    }
}
