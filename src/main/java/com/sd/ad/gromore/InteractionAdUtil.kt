/*
 * Loads slot platformId and passes the load callback's code to listener.onFail; callers must
 * create an instance first.
 */
package com.sd.ad.gromore

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTAdSdk

class InteractionAdUtil {
    fun showInteraction(activity: Activity, platformId: String, listener: OnAdLoadListener) {
        TTAdSdk.getAdManager().createAdNative(activity).loadAd(platformId) { code, _ -> listener.onFail(code) }
    }
}
