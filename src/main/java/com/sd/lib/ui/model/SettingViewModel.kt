package com.sd.lib.ui.model

import androidx.lifecycle.MutableLiveData
import com.sd.lib.entity.UserInfoEntity
import com.sd.lib.net.NetworkApi
import com.sd.lib.util.SDToast
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class SettingViewModel : UserViewModel() {
    /** Posted once the account is closed, with the tourist session that follows. */
    val closeResult = MutableLiveData<ResultState<UserInfoEntity>>()

    /** 注销账号 */
    fun close() {
        request({ NetworkApi.service.closeAccount() }, { restartAsTourist(closeResult) }, { SDToast.showError(it.errorMsg) })
    }
}
