/*
 * Runs the phone-code and WeChat sign-in flows and exposes their outcomes as LiveData for a screen
 * to observe. Each flow builds a request map and calls the network service through BaseViewModel's
 * request. On a successful login it saves the login info, then chains a second request for the
 * user profile. Only when that profile arrives does loginSuccess store it and post the events,
 * after which loginResult is set. loginSuccess lives in the companion object, so other code can
 * finish a login the same way without an instance.
 */
package com.sd.lib.ui.model

import androidx.lifecycle.MutableLiveData
import com.sd.lib.entity.UserInfoEntity
import com.sd.lib.event.LoginEvent
import com.sd.lib.event.UserInfoRefreshEvent
import com.sd.lib.guide.SplashViewModel
import com.sd.lib.net.NetworkApi
import com.sd.lib.util.UserInfoManager
import com.sd.lib.util.postEvent
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

open class LoginViewModel : BaseViewModel() {
    /** 发送验证码结果 */
    val sendResult: MutableLiveData<Boolean> = MutableLiveData()

    /** 登录结果 */
    val loginResult: MutableLiveData<Boolean> = MutableLiveData()

    /** 发送验证码 */
    fun sendSms(phone: String) {
        // Sends the phone with a fixed scene value of 1; sendResult is set true on success and
        // false on error.
        val map = mutableMapOf<String, Any>()
        map["phone"] = phone
        map["scene"] = 1

        this.request(
                block = { NetworkApi.service.sendSms(map) },
                success = { sendResult.postValue(true) },
                error = { sendResult.postValue(false) }
        )
    }

    /** 手机号登录 */
    fun loginWithPhone(phone: String, code: String) {
        val map = mutableMapOf<String, Any>()
        map["phone"] = phone
        map["code"] = code

        // The user-info request is nested in the login success callback, so it starts only after
        // the login info is saved; this class only ever sets loginResult to true.
        this.request(
                block = { NetworkApi.service.login(map) },
                success = { loginInfo ->
                    UserInfoManager.saveLoginInfo(loginInfo)
                    // 登录后拉取用户信息
                    this.request(
                            block = { NetworkApi.service.getUserInfo() },
                            success = { userInfo ->
                                loginSuccess(userInfo)
                                loginResult.postValue(true)
                            }
                    )
                }
        )
    }

    /** 微信登录 */
    fun loginWithWechat(code: String) {
        val map = mutableMapOf<String, Any>()
        map["loginType"] = "weixin"

        // Unlike the phone flow, the code goes under a nested "weixin" key beside loginType
        // instead of at the top level.
        val weixinMap = mutableMapOf<String, Any>()
        weixinMap["code"] = code
        map["weixin"] = weixinMap

        this.request(
                block = { NetworkApi.service.login(map) },
                success = { loginInfo ->
                    UserInfoManager.saveLoginInfo(loginInfo)
                    // 登录后拉取用户信息
                    this.request(
                            block = { NetworkApi.service.getUserInfo() },
                            success = { userInfo ->
                                loginSuccess(userInfo)
                                loginResult.postValue(true)
                            }
                    )
                }
        )
    }

    companion object {
        /** 登录成功 */
        fun loginSuccess(userInfo: UserInfoEntity) {
            UserInfoManager.saveUserInfo(userInfo)
            postEvent(UserInfoRefreshEvent(false))
            SplashViewModel.saveHasGuide()
            postEvent(LoginEvent())
        }
    }
}
