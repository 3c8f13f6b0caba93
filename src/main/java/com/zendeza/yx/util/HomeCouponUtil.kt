/*
 * Tracks a time-limited home coupon. The first claim saves its timestamp in preferences, and the
 * offer lasts the configured number of minutes from then. The show check and the countdown both
 * measure against the lazily cached receive time.
 */
package com.zendeza.yx.util

import com.blankj.utilcode.util.SPUtils
import com.sd.lib.util.UserInfoManager

object HomeCouponUtil {
    private const val HOME_COUPON_CONFIG = "homeCouponConfig"
    private const val RECEIVE_TIME = "receiveTime"

    private var receiveTime: Long? = null
        get() {
            // When nothing is stored, the current time is cached, so the window starts at the
            // first read.
            if (field == null) {
                field = getReceiveTime()
            }
            return field
        }

    fun receiveCoupon() {
        val sp = SPUtils.getInstance(HOME_COUPON_CONFIG)
        // Only the first claim is recorded; later calls keep the original time.
        if (sp.getLong(RECEIVE_TIME, 0) == 0L) {
            val time = System.currentTimeMillis()
            sp.put(RECEIVE_TIME, time, true)
            receiveTime = time
        }
    }

    fun needShowCoupon(): Boolean {
        if (!UserInfoManager.isVip() &&
            System.currentTimeMillis() - receiveTime!! < getValidTime()
        )
            return true
        return false
    }

    fun getReceiveTime(): Long = SPUtils.getInstance(HOME_COUPON_CONFIG)
        .getLong(RECEIVE_TIME, System.currentTimeMillis())

    fun getRemainingTime(): IntArray {

        val remainingTime = getValidTime() - System.currentTimeMillis()

        // This is receive time plus valid time minus now, in seconds. For example, a 30-minute
        // window claimed 10 minutes ago gives 1200 s, which is returned as 0, 20, 0.
        var time = (receiveTime!! + remainingTime) / 1000

        if (time < 0) throw RuntimeException("时间到了")

        val hour = time / 3600
        val minute = time % 3600 / 60
        val second = time % 60

        return intArrayOf(hour.toInt(), minute.toInt(), second.toInt())
    }

    private fun getValidTime(): Long {
        val config = CouponUtil.getHomeCoupon()
        return config?.minutes?.times(60 * 1000L) ?: 0L
    }

}
