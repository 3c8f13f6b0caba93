package com.sd.lib.guide

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.sd.lib.net.NetworkApi
import com.sd.lib.util.ConfigUtil
import com.sd.lib.util.UserInfoManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * The start: a saved login is kept, otherwise a tourist account is made; then the user info and
 * the app config are fetched.
 */
class SplashViewModel : BaseViewModel() {
    /** true once the app config is saved, false when the start failed */
    val initConfigResult = MutableLiveData<Boolean>()

    /** whether the user info could be fetched */
    val userInfoRefreshResult = MutableLiveData<Boolean>()

    fun touristOrUserLogin() {
        if (!UserInfoManager.token.isNullOrEmpty()) {
            getUserInfo()
            return
        }
        request(
            { NetworkApi.service.touristLogin() },
            {
                UserInfoManager.saveLoginInfo(it)
                getUserInfo()
            },
            { initConfigResult.value = false }
        )
    }

    private fun getUserInfo() {
        request(
            { NetworkApi.service.getUserInfo() },
            {
                UserInfoManager.saveUserInfo(it)
                userInfoRefreshResult.value = true
            },
            { userInfoRefreshResult.value = false }
        )
    }

    fun getInitConfig() {
        request(
            { NetworkApi.service.appConfig(DeviceIdentifier.getOAID(Utils.getApp()), "") },
            {
                ConfigUtil.saveInitConfig(it)
                initConfigResult.value = true
            },
            { initConfigResult.value = false }
        )
    }

    companion object {
        private const val KEY_AGREE_PRIVACY = "agreePrivacy"
        private const val KEY_GUIDE = "hasGuide"

        fun agreePrivacy() = SPUtils.getInstance().put(KEY_AGREE_PRIVACY, true)

        fun isAgreePrivacy(): Boolean = SPUtils.getInstance().getBoolean(KEY_AGREE_PRIVACY)

        /** Whether the start guide has been seen. */
        fun isGuide(): Boolean = SPUtils.getInstance().getBoolean(KEY_GUIDE)

        fun saveHasGuide() = SPUtils.getInstance().put(KEY_GUIDE, true)

        fun clearGuide() = SPUtils.getInstance().remove(KEY_GUIDE)
    }
}
