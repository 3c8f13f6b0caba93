/*
 * Backs the phone-change flow with three LiveData results: whether a number is already registered,
 * whether the SMS code was sent, and whether the update succeeded. Each method sends one request
 * and posts its outcome.
 */
package com.zendeza.yx.user

import androidx.lifecycle.MutableLiveData
import com.sd.lib.net.NetworkApi
import com.zendeza.yx.net.AppNetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class AccountViewModel : BaseViewModel() {
    val checkResult = MutableLiveData<Boolean>()
    val smsCodeResult = MutableLiveData<Boolean>()
    val updateResult = MutableLiveData<Boolean>()

    fun checkPhoneExist(phone: String) {
        // The server's Boolean is posted as-is; ChangePhoneActivity treats true as already
        // registered.
        request({ AppNetworkApi.service.checkPhone(phone) }, { checkResult.postValue(it) })
    }

    fun sendUpdateSms(phone: String) {
        val map = mutableMapOf<String, Any>()
        map["phone"] = phone
        map["scene"] = 2
        // Only this request also posts false on failure.
        request({ NetworkApi.service.sendSms(map) }, { smsCodeResult.postValue(true) }, { smsCodeResult.postValue(false) })
    }

    fun updatePhone(phone: String, code: String) {
        val map = mutableMapOf<String, Any>()
        map["phone"] = phone
        map["code"] = code
        request({ AppNetworkApi.service.updatePhone(map) }, { updateResult.postValue(true) })
    }
}
