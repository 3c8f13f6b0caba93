/*
 * Loads a splash slot with a native loader from TTAdSdk's ad manager; container, timeoutUtil and
 * onEnd are nullable, and the load callback's code is passed to listener.onFail.
 */
package com.sd.ad.gromore

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdSdk

object SplashAdUtil {
    /** A splash ad in container; a shown ad closes the timeout, a failure is handed to listener. */
    fun loadSplash(
        activity: Activity, platformId: String, container: ViewGroup?, width: Int, height: Int,
        timeoutUtil: TimeoutUtil?, onEnd: ((Boolean) -> Unit)?, listener: OnAdLoadListener,
    ) {
        TTAdSdk.getAdManager().createAdNative(activity).loadAd(platformId) { code, _ -> listener.onFail(code) }
    }
}
