/*
 * Loads the VIP recharge price list and publishes it through priceListResult for an observer.
 */
package com.sd.lib.ui.model

import androidx.lifecycle.MutableLiveData
import com.sd.lib.entity.SDRechargePriceEntity
import com.sd.lib.net.NetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

open class RechargeViewModel : BaseViewModel() {

    /** 会员价格列表结果 */
    val priceListResult: MutableLiveData<List<SDRechargePriceEntity>> = MutableLiveData()

    /** 获取价格列表 */
    open fun getPriceList() {
        // priceListResult is posted only from the success callback; getPriceList is open, so a
        // subclass may replace this request.
        this.request(
                block = { NetworkApi.service.getVipRechargeList() },
                success = {
                    priceListResult.postValue(it)
                },
                isShowDialog = true
        )
    }
}
