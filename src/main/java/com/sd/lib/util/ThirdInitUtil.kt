/*
 * Runs Umeng's full init with the app key and message secret from AccountConfig, NetworkApi's
 * channel and the phone device type; it is called once the privacy consent is given.
 */
package com.sd.lib.util

import android.app.Application
import com.sd.lib.base.AccountConfig
import com.sd.lib.net.NetworkApi
import com.umeng.commonsdk.UMConfigure

/** The SDKs that may start only after the user agreed to the privacy policy. */
object ThirdInitUtil {
    fun init(application: Application) {
        // BaseApplication pre-initialised Umeng; the full init follows the consent.
        UMConfigure.init(
            application,
            AccountConfig.UM_APP_KEY,
            NetworkApi.CHANNEL,
            UMConfigure.DEVICE_TYPE_PHONE,
            AccountConfig.UM_MESSAGE_SECRET
        )
    }
}
