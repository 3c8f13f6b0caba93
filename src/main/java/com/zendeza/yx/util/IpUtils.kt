/*
 * Fetches the device's IP-based location from AppNetworkApi and keeps the first successful result
 * in memory. Once cached, getLocation answers synchronously; until then each call launches a
 * request on the IO dispatcher and delivers the result on Main.
 */
package com.zendeza.yx.util

import com.zendeza.yx.entity.MGIpLocationEntity
import com.zendeza.yx.net.AppNetworkApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object IpUtils {
    private var ipLocation: MGIpLocationEntity? = null
    fun getLocation(onLocation: (MGIpLocationEntity) -> Unit) {
        if (ipLocation != null) {
            onLocation(ipLocation!!)
            return
        }

        CoroutineScope(CoroutineExceptionHandler {_, throwable ->  }).launch(Dispatchers.Main) {
            val response = withContext(Dispatchers.IO) {
                AppNetworkApi.service.getLocationByIp()
            }
            // A failed response leaves the cache empty, so the callback is skipped and the next
            // call tries again.
            if (response.isSucces()) {
                ipLocation = response.data
            }
            ipLocation?.let {
                onLocation(it)
            }
        }
    }
}
