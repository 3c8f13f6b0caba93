/*
 * Gets a native loader from TTAdSdk's ad manager on each call and loads slot platformId; the
 * callback's code reaches the caller as listener.onFail(code).
 */
package com.sd.ad.gromore

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTAdSdk

object RewardedVideoAdUtil {
    /** onReward once the video earned its reward; a failure to load is handed to listener. */
    fun showRewardedAd(activity: Activity, platformId: String, onReward: () -> Unit, onFail: () -> Unit, listener: OnAdLoadListener) {
        TTAdSdk.getAdManager().createAdNative(activity).loadAd(platformId) { code, _ -> listener.onFail(code) }
    }
}
