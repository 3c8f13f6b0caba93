/*
 * Reports activation, registration and payment events to TurboAgent, and does nothing at all while
 * ConfigUtil says the app is under audit. init launches a main-thread coroutine that waits two
 * seconds, builds the SDK config, initializes the agent and then reports activation right away.
 * Any exception in that coroutine is swallowed by the empty handler.
 */
package com.sd.lib.util

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.kwai.monitor.log.TurboAgent
import com.kwai.monitor.log.TurboConfig
import com.sd.lib.net.NetworkApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 快手广告归因
 */
object KSAttributionUtil {
    fun init(context: Context) {
        if (ConfigUtil.isAppAudit()) {
            return
        }

        // 初始化异常直接忽略
        CoroutineScope(CoroutineExceptionHandler { _, _ ->
        }).launch(Dispatchers.Main) {
            // 延迟2秒
            delay(2000)

            val turboConfig = TurboConfig
                .TurboConfigBuilder
                .create(context)
                .setAppId("YOUR_KS_APP_ID")
                .setAppName("sjhzr")
                .setAppChannel(NetworkApi.CHANNEL)
                .setOAIDProxy { NetworkApi.OAID ?: DeviceIdentifier.getOAID(context) }
                .setEnableDebug(AppUtils.isAppDebug())
                .build()
            TurboAgent.init(turboConfig)
            // onAppActive repeats the audit check, so activation is only sent after init has
            // finished.
            onAppActive()
        }
    }

    /**
     * 激活上报
     */
    fun onAppActive() {
        if (ConfigUtil.isAppAudit()) {
            return
        }

        TurboAgent.onAppActive()
    }

    /**
     * 注册上报
     */
    fun onAppRegister() {
        if (ConfigUtil.isAppAudit()) {
            return
        }

        TurboAgent.onRegister()
    }

    /**
     * 付费归因
     */
    fun onPay(money: Double) {
        if (ConfigUtil.isAppAudit()) {
            return
        }

        TurboAgent.onPay(money)
    }
}
