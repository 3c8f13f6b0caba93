/*
 * Stores the trial's claim time in SPUtils, where 0 means never claimed, and works out the trial
 * state from it on every read instead of caching it.
 */
package com.sd.lib.util

import com.blankj.utilcode.util.SPUtils
import com.sd.lib.event.UserInfoRefreshEvent

/**
 * The trial VIP: each device may claim it once, and it lasts DURATION from the claim.
 */
object ExperienceUtil {
    private const val KEY_RECEIVE_TIME = "experienceReceiveTime"
    /**
     * 24 h in milliseconds: 86,400,000.
     */
    const val DURATION = 24 * 60 * 60 * 1000L

    private val receiveTime: Long get() = SPUtils.getInstance().getLong(KEY_RECEIVE_TIME, 0L)

    val isExperienceVip: Boolean
        get() = isReceive() && System.currentTimeMillis() - receiveTime in 0 until DURATION

    fun isReceive(): Boolean = receiveTime > 0L

    /** Offered while paying is on and the user is not a member. */
    fun canExperience(): Boolean = ConfigUtil.isOpenPay() && !isExperienceVip && UserInfoManager.isNotVip()

    fun receive() {
        if (isReceive()) return
        SPUtils.getInstance().put(KEY_RECEIVE_TIME, System.currentTimeMillis())
        // Posted only on the first claim, because a repeat claim returns above.
        postEvent(UserInfoRefreshEvent(false))
    }
}
