package com.zendeza.yx.util

import com.amap.api.location.AMapLocation
import com.zendeza.yx.net.AppNetworkApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Uploads a location with the phone's network and battery. */
object DataReportUtil {
    fun reportData(location: AMapLocation) {
        val params = mutableMapOf<String, Any>(
            "lat" to location.latitude,
            "lng" to location.longitude,
            "address" to (location.address ?: ""),
            "accuracy" to location.accuracy,
            "direction" to location.bearing,
            "electricity" to PhoneInfoUtil.getBatteryLevel(),
            "wifi" to PhoneInfoUtil.getWifiName(),
        )
        params.putAll(PhoneInfoUtil.getPhoneInfo())
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
            AppNetworkApi.service.reportData(params)
        }
    }
}
