package com.zendeza.yx.util

import com.zendeza.yx.entity.MGCouponEntity
import com.zendeza.yx.net.AppNetworkApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The coupons of the purchase offers: the one the home page offers (the VIP coupon list) and the
 * user's own one used at purchase. init fetches both; until then both are null.
 */
object CouponUtil {
    private var homeCoupon: MGCouponEntity? = null
    private var rechargeCoupon: MGCouponEntity? = null

    fun init() {
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
            AppNetworkApi.service.getCouponList().takeIf { it.isSucces }?.let { homeCoupon = it.data?.firstOrNull() }
            AppNetworkApi.service.getUserCouponList().takeIf { it.isSucces }?.let { rechargeCoupon = it.data?.firstOrNull() }
        }
    }

    fun getHomeCoupon(): MGCouponEntity? = homeCoupon

    fun getRechargeCoupon(): MGCouponEntity? = rechargeCoupon
}
