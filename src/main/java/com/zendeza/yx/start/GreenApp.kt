package com.zendeza.yx.start

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.sd.lib.base.BaseApplication
import com.sd.lib.util.UserBehaviorUtil
import com.sd.verify.LoginUtil
import com.zendeza.yx.entity.EventMessage
import com.zendeza.yx.util.LocationUtil
import com.zendeza.yx.util.PhoneInfoUtil

/**
 * The app. A logout opens the one-key login, which falls back to the SMS login. Once the home
 * screen is up, the app records its use and starts collecting: continuous location, charging and
 * Wi-Fi changes.
 */
class GreenApp : BaseApplication() {
    private var collecting = false

    override fun openLoginActivity() {
        LoginUtil.startLogin()
    }

    /** Counts the app's openings. */
    fun recordSelfUse() {
        val count = SPUtils.getInstance().getInt(KEY_OPEN_COUNT, 0) + 1
        SPUtils.getInstance().put(KEY_OPEN_COUNT, count)
        record(EventMessage(EventMessage.打开次数, count.toString()))
    }

    fun startCollectInfo() {
        LocationUtil.startLocation()
        if (collecting) return
        collecting = true
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        }
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    Intent.ACTION_POWER_CONNECTED -> record(EventMessage(EventMessage.正在充电, PhoneInfoUtil.getBatteryInfo()))
                    Intent.ACTION_POWER_DISCONNECTED -> record(EventMessage(EventMessage.结束充电, PhoneInfoUtil.getBatteryInfo()))
                    else -> PhoneInfoUtil.getWifiName().takeIf { it.isNotEmpty() }
                        ?.let { record(EventMessage(EventMessage.连接wifi, it)) }
                }
            }
        }, filter)
    }

    private fun record(event: EventMessage) {
        UserBehaviorUtil.postToService("app.event", GsonUtils.toJson(event))
    }

    companion object {
        private const val KEY_OPEN_COUNT = "openCount"
    }
}
