/*
 * Opens the configured customer-service page in AppWebActivity and tells the callback at once
 * whether there was a link to open.
 */
package com.sd.lib.util

import android.app.Activity
import com.sd.lib.ui.AppWebActivity

object ServiceUtil {
    /**
     * Enters the customer-service chat, the config's web page. Without a link in the config
     * entering fails, and callers fall back to the WeCom service.
     */
    fun enter2MQ(activity: Activity, callback: (Boolean) -> Unit) {
        val url = ConfigUtil.getCustomerServiceUrl()
        if (url.isNotEmpty()) AppWebActivity.openActivity(url, "联系客服")
        callback(url.isNotEmpty())
    }
}
