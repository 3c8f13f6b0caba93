/*
 * Extends the shared recharge view model with buyer-list and coupon-list requests, each published
 * through LiveData. It also loads the price list from a JSON file in the app cache directory
 * before falling back to the parent's loading. getPriceList posts the cached list to
 * priceListResult only when the file holds a non-empty list; otherwise it calls
 * super.getPriceList(). The companion keeps the coupon-receive timestamp in the "RechargeCoupon"
 * SharedPreferences file.
 */
package com.zendeza.yx.recharge

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.sd.lib.entity.SDRechargePriceEntity
import com.sd.lib.ui.model.RechargeViewModel
import com.zendeza.yx.entity.MGCouponEntity
import com.zendeza.yx.entity.MGRechargeUserEntity
import com.zendeza.yx.net.AppNetworkApi
import java.io.File
import me.hgj.jetpackmvvm.ext.request

class AppRechargeViewModel : RechargeViewModel() {
    /**
     * The list itself is nullable, so observers must handle a null value.
     */
    val buyerInfoResult = MutableLiveData<List<MGRechargeUserEntity>?>()
    val couponListResult = MutableLiveData<List<MGCouponEntity>>()

    /**
     * 获取最新买家信息
     */
    fun getNewestBuyerInfo() {
        // request runs the service call and hands its result to the lambda; postValue lets the
        // value be delivered from any thread.
        request({ AppNetworkApi.service.getRechargeBuyerList() }, { buyerInfoResult.postValue(it) })
    }

    /**
     * 获取优惠券列表
     */
    fun getCouponList() {
        request({ AppNetworkApi.service.getCouponList() }, { couponListResult.postValue(it) })
    }

    override fun getPriceList() {
        val cacheFile = File(Utils.getApp().cacheDir, "rechargePrice.json")
        if (cacheFile.exists()) {
            val json = FileIOUtils.readFile2String(cacheFile)
            // An empty or unreadable file skips the cache and leads to super.getPriceList().
            if (!json.isNullOrEmpty()) {
                val list = GsonUtils.fromJson<MutableList<SDRechargePriceEntity>>(
                    json,
                    GsonUtils.getListType(SDRechargePriceEntity::class.java)
                )
                if (list.isNotEmpty()) {
                    priceListResult.postValue(list)
                    // Returning here skips super.getPriceList() once the cached list has been
                    // posted.
                    return
                }
            }
        }
        super.getPriceList()
    }

    companion object {
        /**
         * 保存领券时间
         */
        fun saveReceive() {
            SPUtils.getInstance("RechargeCoupon").put("receiveTime", System.currentTimeMillis())
        }

        /**
         * 返回领取的时间
         */
        fun getReceiveTime(): Long {
            // SPUtils returns its default of -1 when nothing has been saved yet.
            return SPUtils.getInstance("RechargeCoupon").getLong("receiveTime")
        }

        /**
         * 清空领取记录
         */
        fun clearReceive() {
            // clear() wipes the whole RechargeCoupon file, not just receiveTime.
            SPUtils.getInstance("RechargeCoupon").clear()
        }
    }
}
