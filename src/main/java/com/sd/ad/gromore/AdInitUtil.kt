/*
 * Turns the server's init config into the ad slot list and starts the ad platform with the
 * configured app id, reporting the platform's verdict through a Boolean callback.
 */
package com.sd.ad.gromore

import android.app.Activity
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.google.gson.reflect.TypeToken
import com.sd.lib.entity.SDAppInitConfig
import com.sd.lib.util.ConfigUtil

object AdInitUtil {
    /** Reads the server's ad slots and starts the ad platform; onResult says whether it started. */
    fun initTb(activity: Activity, onResult: (Boolean) -> Unit) {
        // The config value is serialized back to JSON and parsed as a typed list; if either step
        // throws, AdDataUtil.adList becomes null instead of the exception escaping.
        AdDataUtil.adList = runCatching {
            GsonUtils.fromJson<List<AdParamEntity>>(
                GsonUtils.toJson(ConfigUtil.getInitConfig(SDAppInitConfig.AD_CONFIG)),
                object : TypeToken<List<AdParamEntity>>() {}.type
            )
        }.getOrNull()
        val appId = ConfigUtil.getInitConfig(SDAppInitConfig.AD_APP_ID)?.toString() ?: ""
        TTAdSdk.init(activity, TTAdConfig.Builder().appId(appId).build(), object : TTAdSdk.InitCallback {
            override fun success() = onResult(true)

            override fun fail(code: Int, msg: String) = onResult(false)
        })
    }
}
