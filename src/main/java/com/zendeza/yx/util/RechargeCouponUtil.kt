/*
 * Tracks a recharge coupon's time window from the first moment it is claimed. The claim time is
 * stored in preferences once, and the window length is the coupon's minutes from CouponUtil.
 * needShowCoupon and getRemainingTime both measure from that stored time.
 */
package com.zendeza.yx.util

import com.blankj.utilcode.util.SPUtils
import com.sd.lib.util.UserInfoManager

/**
 * 充值优惠券
 */
object RechargeCouponUtil {

    private const val HOME_COUPON_CONFIG = "rechargeCouponConfig"

    private const val RECEIVE_TIME = "receiveTime"

    /**
     * 手动领取 优惠券 只关注第一次领取的时间
     */
    fun receiveCoupon(){
        // 0 marks "never claimed", so later calls keep the first claim time.
        if(SPUtils.getInstance(HOME_COUPON_CONFIG).getLong(RECEIVE_TIME, 0L) == 0L){
            SPUtils.getInstance(HOME_COUPON_CONFIG).put(RECEIVE_TIME, System.currentTimeMillis(),true)
        }
    }

    /**
     * 判断是否需要显示 优惠券
     */
    fun needShowCoupon(): Boolean{
        // VIP users never see the coupon, whatever the stored time.
        if(UserInfoManager.isVip()){
            return false
        }
        val receiveTime = getReceiveTime()
        // If nothing is stored, getReceiveTime returns now, so the elapsed time is about 0 and the
        // coupon shows whenever the window is positive; a 0 window never shows it.
        if((System.currentTimeMillis() - receiveTime) < getValidTime()){
            return true
        }else{
            return false
        }
    }

    fun getReceiveTime(): Long{
        // Defaults to the current time, not 0, when no claim is stored, so an unclaimed coupon
        // looks freshly claimed.
        return SPUtils.getInstance(HOME_COUPON_CONFIG).getLong(RECEIVE_TIME, System.currentTimeMillis())
    }

    /**
     * 还剩余 时间
     */
    fun getRemainingTime(): IntArray{
         // 剩下到期时间
        val remainingTime = getValidTime() - System.currentTimeMillis() + getReceiveTime()
        // Example: 3,725,000 ms left gives 3725 s, then 1 hour, 2 minutes and 5 seconds. Less than
        // one second past expiry truncates to 0 and returns zeros.
        val seconds = remainingTime / 1000
        // 时间到了
        if(seconds < 0){
            // The caller must handle this exception once the window has passed.
            throw RuntimeException("时间到了")
        }
        val hours = (seconds / 3600).toInt()
        val remainingSeconds = seconds % 3600
        val minutes = (remainingSeconds / 60).toInt()
        val finalSeconds = (remainingSeconds % 60).toInt()
        return intArrayOf(hours, minutes, finalSeconds)
    }

    private fun getValidTime(): Long{
        // Minutes become milliseconds, so 30 gives 1,800,000; a missing coupon gives 0.
        return (CouponUtil.getRechargeCoupon()?.minutes ?: 0) * 60 * 1000L
    }
}
