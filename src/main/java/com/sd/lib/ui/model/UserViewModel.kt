package com.sd.lib.ui.model

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.sd.lib.entity.UserInfoEntity
import com.sd.lib.net.NetworkApi
import com.sd.lib.util.SDToast
import com.sd.lib.util.UserInfoManager
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/** The signed-in user: fetch and edit the profile, sign out. */
open class UserViewModel : BaseViewModel() {
    /** The fetched user, saved before it is posted. */
    val userInfoResult = MutableLiveData<ResultState<UserInfoEntity>>()

    /** The tourist session that follows a sign-out. */
    val logoutResult = MutableLiveData<ResultState<UserInfoEntity>>()

    val updateInfoResult = MutableLiveData<ResultState<Any>>()

    fun getUserInfo() {
        request({ NetworkApi.service.getUserInfo() }, {
            UserInfoManager.saveUserInfo(it)
            userInfoResult.value = ResultState.Success(it)
        }, { userInfoResult.value = ResultState.Error(it) })
    }

    fun updateUserInfo(params: Map<String, String>) {
        request({ NetworkApi.service.userEdit(params) }, updateInfoResult)
    }

    /** Uploads the image, then makes its URL the avatar; both report through updateInfoResult. */
    fun uploadAvatar(path: String) {
        request({
            val file = File(path)
            NetworkApi.service.uploadFile(mapOf("name" to file.name, "content" to Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)))
        }, { updateUserInfo(mapOf("avatar" to it)) }, { updateInfoResult.value = ResultState.Error(it) })
    }

    fun logout() {
        request({ NetworkApi.service.logout() }, { restartAsTourist(logoutResult) }, { SDToast.showError(it.errorMsg) })
    }

    /**
     * Drops the session and goes on as a new tourist, as at the first start; result hears the
     * tourist's user info, or the error once the old session is already gone.
     */
    protected fun restartAsTourist(result: MutableLiveData<ResultState<UserInfoEntity>>) {
        UserInfoManager.clearAllUserInfo()
        request({ NetworkApi.service.touristLogin() }, {
            UserInfoManager.saveLoginInfo(it)
            request({ NetworkApi.service.getUserInfo() }, { user ->
                UserInfoManager.saveUserInfo(user)
                result.value = ResultState.Success(user)
            }, { e -> result.value = ResultState.Error(e) })
        }, { result.value = ResultState.Error(it) })
    }
}
