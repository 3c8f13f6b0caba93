/*
 * Collects device details for upload as a map or JSON string. getPhoneInfo records the network
 * name and type code with the phone model, using getWifiName on Wi-Fi. getBatteryInfo and
 * getBatteryLevel both read the sticky battery broadcast and fall back to 100 percent when no
 * value is available.
 */
package com.zendeza.yx.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils

/**
 * 手机信息的工具类
 */
object PhoneInfoUtil {
    /**
     * Network type codes sent in the "networkType" field: "1" for 4G/5G, "2" for Wi-Fi.
     */
    const val NET_GPRS = "1"
    const val NET_WIFI = "2"


    fun getPhoneInfo(): Map<String, Any> {
        val infos = mutableMapOf<String, Any>()
        // Other network types, such as 3G, 2G, ethernet or no network, add no network fields; only
        // "model" is always present.
        when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_WIFI -> {
                infos["networkName"] = getWifiName()
                infos["networkType"] = NET_WIFI
            }

            NetworkUtils.NetworkType.NETWORK_4G, NetworkUtils.NetworkType.NETWORK_5G -> {
                infos["networkName"] = "GPRS"
                infos["networkType"] = NET_GPRS
            }

            else -> {}
        }
        infos["model"] = Build.MODEL
        return infos
    }

    fun getWifiName(): String {
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_WIFI) {
            val wifiManager =
                Utils.getApp().getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            val ssid = wifiInfo.ssid
            // The SSID arrives in quotes, such as "\"Home\"" giving Home; the system's "<unknown
            // ssid>" placeholder is replaced with a readable label.
            return ssid.replace("\"", "").replace("<unknown ssid>", "未知网络")
        }
        // Returns an empty string when the current network is not Wi-Fi.
        return ""
    }

    fun getBatteryInfo():String {
        val infos = mutableMapOf<String, Any>()
        val defaultElectricity = 100
        infos["electricity"] = defaultElectricity
        val context = Utils.getApp()
        // Passing a null receiver registers nothing and just returns the last sticky battery
        // broadcast, which may be null.
        val intent =
            context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (intent != null) {
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)

            // 计算电量百分比
            if (level != -1 && scale != -1) {
                // Level 45 with scale 100 gives 45; level 3 with scale 5 gives 60. The float
                // division keeps fractions before toInt truncates.
                val batteryPercentage = (level / scale.toFloat() * 100).toInt()
                // 更新电量信息
                infos["electricity"] = batteryPercentage
            } else {
                // 使用默认电量
                infos["electricity"] = defaultElectricity
            }

            // 更新充电状态
            val situation = when (status) {
                // Discharging, not charging and unknown status all map to 1; charging maps to 2
                // and full to 3.
                BatteryManager.BATTERY_STATUS_DISCHARGING -> 1
                BatteryManager.BATTERY_STATUS_CHARGING -> {
                    2
                }

                BatteryManager.BATTERY_STATUS_FULL -> {
                    3
                }

                else -> 1
            }
            infos["status"] = situation
        }
        // If the broadcast was null, the JSON holds only electricity 100 and no "status" key.
        return GsonUtils.toJson(infos)
    }

    /**
     * 获取电池电量
     */
    fun getBatteryLevel(): Int{
        val context = Utils.getApp()
        // Same percentage rule as getBatteryInfo, with 100 returned for a missing broadcast or a
        // missing level or scale.
        val intent =  context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return 100

        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        return if (level == -1 || scale == -1) 100 else (((level / scale.toFloat()) * 100).toInt())
    }

}
