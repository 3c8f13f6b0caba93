/*
 * Requests the banner slot platformId from a native loader of TTAdSdk's ad manager; the load
 * callback's code goes to listener.onFail.
 */
package com.sd.ad.gromore

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdSdk

object BannerAdUtil {
    fun showBanner(activity: Activity, platformId: String, width: Int, height: Int, container: ViewGroup, listener: OnAdLoadListener) {
        TTAdSdk.getAdManager().createAdNative(activity).loadAd(platformId) { code, _ -> listener.onFail(code) }
    }
}
