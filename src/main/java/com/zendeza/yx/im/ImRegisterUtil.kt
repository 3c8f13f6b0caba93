/*
 * Manages the NetEase IM session: SDK setup, cached credentials, login, logout and being kicked
 * offline. The account id and token sit in two in-memory fields backed by the "ImConfig"
 * SharedPreferences store. They are loaded lazily and wiped whenever the app user changes or the
 * session is logged out. The public login() either reuses the cached credentials or fetches new
 * ones from the server, and then the private login(accountId, token) attaches loginListener and
 * starts the SDK login. The listener drives what comes next: success registers handlers and syncs
 * the profile, failure logs out, and a kick switches to a tourist account and shows a dialog.
 */
package com.zendeza.yx.im

import android.app.Application
import android.app.Dialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientChange
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener
import com.netease.nimlib.sdk.v2.user.V2NIMUserService
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams
import com.sd.lib.event.LogoutEvent
import com.sd.lib.event.UserInfoRefreshEvent
import com.sd.lib.net.NetworkApi
import com.sd.lib.util.ConfigUtil
import com.sd.lib.util.SDDialogUtil
import com.sd.lib.util.UserInfoManager
import com.sd.lib.util.UserInfoUpdatedEvent
import com.sd.lib.util.postEvent
import com.sd.lib.util.postSticky
import com.zendeza.yx.net.AppNetworkApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ImRegisterUtil {
    @JvmStatic
    fun init(context: Application) {
        val options = SDKOptions()
        // SDK logging is on only in debug builds.
        options.openLog = AppUtils.isAppDebug()
        NIMClient.initV2(context, options)
        // Login runs on the main thread 200 ms after initV2 returns.
        ThreadUtils.runOnUiThreadDelayed({
            login()
        }, 200)
    }

    /**
     * An empty string means "not loaded", so the getters below fall back to prefs.
     */
    private var imToken = ""
    private var imUserId = ""

    fun getLoginImToken(): String {
        // If prefs hold no "imSign" either, this returns "" and the next call reads prefs again.
        if (imToken.isEmpty()) {
            imToken = SPUtils.getInstance("ImConfig").getString("imSign", "")
        }
        return imToken
    }

    val loginImUserId: String
        get() {
            if (imUserId.isEmpty()) {
                imUserId = SPUtils.getInstance("ImConfig").getString("imUserId", "")
            }
            return imUserId
        }

    /**
     * One shared instance is attached by every private login call.
     */
    private val loginListener = object : V2NIMLoginListener {
        override fun onLoginStatus(status: V2NIMLoginStatus?) {
            // Only the LOGINED status triggers work; every other status is ignored.
            if (status == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED) {
                MessageUtil.registerListener()
                IMNotificationUtil.register()
                IMLoginSuccessEvent().postSticky()
                // The profile push needs the app user's data, so it is skipped while that is
                // absent.
                if (UserInfoManager.userInfo != null) {
                    updateSelfInfo()
                }
            }
        }

        override fun onLoginFailed(error: V2NIMError?) {
            // logout() calls login() again once the SDK logout succeeds.
            logout()
        }

        override fun onKickedOffline(detail: V2NIMKickedOfflineDetail?) {
            // Handled asynchronously on the main thread by kickedAndReLogin.
            kickedAndReLogin()
        }

        override fun onLoginClientChanged(
            change: V2NIMLoginClientChange?, clients: List<V2NIMLoginClient>?
        ) {
        }
    }

    @JvmStatic
    fun login() {
        //登录用户id不一致时重置标识
        if (loginImUserId != UserInfoManager.userId) {
            imUserId = ""
            imToken = ""
            clearImSigInfo()
        }
        // After a reset, loginImUserId reads "" from the cleared prefs. A live session for another
        // account then counts as not logged in, so login continues.
        if (isLogin()) return
        if (loginImUserId.isEmpty() || getLoginImToken().isEmpty()) {
            // Errors thrown by the request are swallowed by the empty handler, and a non-success
            // response leaves the session logged out.
            CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
                val imInfo = withContext(Dispatchers.IO) {
                    AppNetworkApi.service.getImSign()
                }
                if (imInfo.isSucces) {
                    login(imInfo.data.accountId, imInfo.data.token)
                }
            }
        } else {
            login(loginImUserId, getLoginImToken())
        }
    }

    fun logout() {
        // Credentials are cleared first, so the login() in the success callback finds none and
        // fetches fresh ones. A failed SDK logout does nothing.
        imToken = ""
        imUserId = ""
        clearImSigInfo()
        val loginService =
            NIMClient.getService(V2NIMLoginService::class.java)
        loginService.logout({
            login()
            loginService.removeLoginListener(loginListener)
        }, {})
    }

    private fun updateSelfInfo() {
        // Pushes the app's avatar and nickname to the IM profile. userListener then posts
        // UserInfoUpdatedEvent when the profile changes.
        val userInfo = UserInfoManager.userInfo ?: return
        val params: V2NIMUserUpdateParams =
            V2NIMUserUpdateParams.V2NIMUserUpdateParamsBuilder.builder().withAvatar(userInfo.avatar)
                .withName(userInfo.nickname).build()
        val userService = NIMClient.getService(V2NIMUserService::class.java)
        // Called on every successful login, so the same listener object is passed to
        // addUserListener each time.
        userService.addUserListener(userListener)
        userService.updateSelfUserProfile(params, {}, {})
    }

    private val userListener = object : V2NIMUserListener {
        override fun onUserProfileChanged(users: List<V2NIMUser>?) {
            UserInfoUpdatedEvent().postEvent()
        }

        override fun onBlockListAdded(user: V2NIMUser?) {}
        override fun onBlockListRemoved(accountId: String?) {}
    }

    fun isLogin(): Boolean {
        val v2LoginService = NIMClient.getService(V2NIMLoginService::class.java)
        // True only when the SDK is logged in and its user matches the cached id. For example, if
        // the SDK user is "a1" and the cached id is "", this returns false.
        return v2LoginService.loginStatus == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED && v2LoginService.loginUser == loginImUserId
    }

    private fun login(accountId: String, token: String) {
        // The fields and prefs are rewritten only when the credentials differ from the cached
        // pair.
        if (imToken != token || imUserId != accountId) {
            imToken = token
            imUserId = accountId
            saveImSign(accountId, token)
        }
        val loginService = NIMClient.getService(V2NIMLoginService::class.java)
        // The listener is attached before login so that it receives this login's status.
        loginService.addLoginListener(loginListener)
        loginService.login(accountId, token, null, {}, { error ->
            LogUtils.e(error.code.toString())
        })
    }

    /**
     * Holds the last kick dialog, so a second kick while it is showing does nothing.
     */
    internal var offlineDialog: Dialog? = null
    private fun kickedAndReLogin() {
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            if (offlineDialog != null && offlineDialog!!.isShowing) return@launch
            // The steps run in order: clear the app token, log in as a tourist, then fetch the
            // config and the user info. A non-success response skips only its own save step.
            UserInfoManager.clearToken()
            val touristData = withContext(Dispatchers.IO) {
                NetworkApi.service.touristLogin()
            }
            if (touristData.isSucces) {
                UserInfoManager.saveLoginInfo(touristData.data)
            }
            val initConfig = withContext(Dispatchers.IO) {
                // The OAID is read off the main thread, inside the IO context.
                val oaid = DeviceIdentifier.getOAID(Utils.getApp())
                NetworkApi.service.appConfig(oaid, "")
            }
            if (initConfig.isSucces) {
                ConfigUtil.saveInitConfig(initConfig.data)
            }
            val userInfo = withContext(Dispatchers.IO) {
                NetworkApi.service.getUserInfo()
            }
            if (userInfo.isSucces) {
                UserInfoManager.saveUserInfo(userInfo.data)
                UserInfoRefreshEvent(false).postEvent()
            }
            // Without a foreground activity, no dialog is shown.
            val topActivity = ActivityUtils.getTopActivity() ?: return@launch
            val message = SpanUtils().append("您的账号在其他设备登录").setBold().append("需要重新登录，请注意账号安全位置")
                .setFontSize(12, true).create()
            // "重新登录" posts LogoutEvent, and "我知道了" only closes the dialog.
            offlineDialog = SDDialogUtil.showMessageDialog(topActivity, "下线通知", message, "重新登录",
                { LogoutEvent().postEvent() }, "我知道了")
        }
    }

    private fun saveImSign(imUserId: String, imSign: String) {
        // An empty token is never saved, so this path never stores an id without a token.
        if (imSign.isEmpty()) return
        SPUtils.getInstance("ImConfig").apply {
            put("imUserId", imUserId)
            put("imSign", imSign)
        }
    }

    private fun clearImSigInfo() {
        // Wipes the whole "ImConfig" store, which removes both the id and the token.
        SPUtils.getInstance("ImConfig").clear()
    }

}
