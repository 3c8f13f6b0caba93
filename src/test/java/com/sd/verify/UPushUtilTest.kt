/*
 * Checks UPushUtil in two ways. Starting WelcomeActivity after agreeing to privacy signs in a user
 * and hands PushAgent's registration id to the server as that user's device token. getPlatform
 * follows the build manufacturer, and closePush and openPush switch the push state.
 */
package com.sd.verify

import backend.BackendServer
import com.sd.lib.guide.SplashViewModel
import com.sd.lib.idleUntil
import com.sd.lib.util.UserInfoManager
import com.umeng.message.PushAgent
import com.zendeza.yx.start.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class UPushUtilTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theStartRegistersForPushAndHandsTheDeviceTokenToTheServer() {
        val server = BackendServer.shared()
        UserInfoManager.clearAllUserInfo()
        SplashViewModel.agreePrivacy()
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // Both the saved user and its token on the server are awaited, since the token check below
        // reads the user id.
        idleUntil { UserInfoManager.userInfo != null && server.deviceToken(UserInfoManager.userInfo!!.userId) != null }
        assertEquals(PushAgent.getInstance(app).registrationId, server.deviceToken(UserInfoManager.userInfo!!.userId))
    }

    @Test
    fun platformFollowsTheMakerAndPushSwitchesForegroundNotifications() {
        // This first check runs before any manufacturer is set, so it uses the runner's default.
        assertEquals("xiaomi", UPushUtil.getPlatform(app))
        mapOf("HUAWEI" to "huawei", "OPPO" to "oppo", "vivo" to "vivo", "HONOR" to "honor").forEach { (maker, platform) ->
            ShadowBuild.setManufacturer(maker)
            assertEquals(platform, UPushUtil.getPlatform(app))
        }

        UPushUtil.closePush(app)
        assertFalse(UPushUtil.isPushOpen(app))
        // Closing push also turns off PushAgent's foreground notifications.
        assertFalse(PushAgent.getInstance(app).notificationOnForeground)
        UPushUtil.openPush(app)
        assertTrue(UPushUtil.isPushOpen(app))
    }
}
