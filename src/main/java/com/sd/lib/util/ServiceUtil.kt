package com.sd.lib.util

import android.app.Activity

object ServiceUtil {
    /**
     * Enters the MQ customer-service chat. No MQ chat SDK is in this build, so entering fails at
     * once and callers fall back to the WeCom service.
     */
    fun enter2MQ(activity: Activity, callback: (Boolean) -> Unit) {
        callback(false)
    }
}
