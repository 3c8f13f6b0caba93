/*
 * Wraps the AMap location SDK with one-shot fixes, continuous background tracking, distance
 * formatting and reverse geocoding. One-shot and continuous fixes feed the same shared state:
 * cacheLocation in memory, lat/lng strings in the "location" preferences, and lastReportTime for
 * throttling. Before any of that is written, a zero latitude or longitude is replaced by the
 * Beijing constant for that axis. getLocation calls agreePrivacy and requests permission before
 * starting a one-shot fix. The continuous path reuses one mLocationClient, which stopLocation
 * detaches without destroying.
 */
package com.zendeza.yx.util

import android.Manifest
import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.location.APSService
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.apis.utils.core.api.AMapUtilCoreApi
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.Utils
import com.sd.lib.util.ConfigUtil
import com.sd.lib.util.Permission
import com.sd.lib.util.SDDialogUtil
import com.sd.lib.util.SDPermissionUtil
import com.sd.lib.util.postEvent

object LocationUtil {
    private const val PERMANENT_NOTIFICATION_ID = 6425

    // 持续定位客户端
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Epoch millis of the last accepted continuous fix. Because it starts at 0, the first fix
     * always passes the throttle, and locationIsRunning reads it to judge liveness.
     */
    var lastReportTime: Long = 0

    /** 缓存位置 */
    private var cacheLocation: AMapLocation? = null

    /** 北京地址位置 */
    const val BEIJING_LAT = 39.56
    const val BEIJING_LNG = 116.2
    private val NORMAL_LOCATION_PERMISSION = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )

    /**
     * 是否开启实时定位
     *
     * @return
     */
    fun isOpenRuntimeLocation(): Boolean {
        // Defaults to true when the flag has never been stored.
        return SPUtils.getInstance("UserLocationConfig").getBoolean("openState", true)
    }

    fun updateRuntimeLocation(isOpen: Boolean) {
        SPUtils.getInstance("UserLocationConfig").put("openState", isOpen)
    }




    /** 隐私协议同意 */
    fun agreePrivacy() {
        val app: Context = Utils.getApp()
        AMapLocationClient.updatePrivacyShow(app, true, true)
        AMapLocationClient.updatePrivacyAgree(app, true)
    }

    fun setCollectEnable(enable: Boolean) {
        AMapUtilCoreApi.setCollectIPEnable(enable)
        AMapUtilCoreApi.setCollectInfoEnable(enable)
    }

    /**
     * Serves the memory cache first, then the persisted strings. If neither gives coordinates,
     * onLocation is never called.
     */
    fun getSimpleLocation(
        onLocation: (SimpleLocation) -> Unit,
    ) {
        if (cacheLocation != null) {
            onLocation(SimpleLocation(cacheLocation!!.latitude, cacheLocation!!.longitude))
        } else {

            getSimpleLocation()?.let { onLocation(it) }
        }
    }

    /**
     * 获取当前位置
     *
     * @param context
     * @param onLocation
     */
    fun getLocation(
        context: Context,
        onLocation: (AMapLocation) -> Unit,
        useCache: Boolean = false
    ) {
        // useCache only short-circuits when a fix already exists; otherwise a fresh fix is
        // requested even with useCache set.
        if (useCache && cacheLocation != null) {
            onLocation(cacheLocation!!)
            return
        }
        agreePrivacy()
        SDPermissionUtil.requestPermission(Permission.前台定位,
            callback = object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    startLocation(onLocation, useCache)
                }

                // On denial only a dialog offering the app settings page is shown; onLocation is
                // not called.
                override fun onDenied() {
                    SDDialogUtil.showMessageDialog(context,
                        title = "无法准确定位",
                        message = "“${AppUtils.getAppName()}” 需要使用位置信息权限\n建议您：将位置权限更改为“始终允许”",
                        ok = "立即开启",
                        onOk = {
                            PermissionUtils.launchAppDetailsSettings()
                        },
                        cancel = "暂不开启")
                }
            })
    }

    /**
     * Builds a new client for every call. isOnceLocation makes the listener fire once, and the
     * listener itself stops and destroys that client after delivering the fix.
     */
    internal fun startLocation(onLocation: (AMapLocation) -> Unit, useCache: Boolean = false) {

        val locationClient = AMapLocationClient(Utils.getApp())
        var option = AMapLocationClientOption().apply {
            isNeedAddress = true
            isOnceLocation = true
        }
        locationClient.setLocationOption(option)
        locationClient.setLocationListener {
            // Each axis is checked separately, so a fix with only one zero coordinate keeps the
            // other real value.
            if (it.latitude == 0.0) {
                it.latitude = BEIJING_LAT
            }
            if (it.longitude == 0.0) {
                it.longitude = BEIJING_LNG
            }
            // The fix is persisted, cached and reported before the caller's callback runs, so the
            // callback already sees updated state.
            saveLocation(it)
            cacheLocation = it
            DataReportUtil.reportData(it)
            onLocation(it)
            locationClient.stopLocation()
            locationClient.onDestroy()
        }
        locationClient.startLocation()
    }


    /** 停止定位 */
    fun stopLocation() {
        // The client object is kept, so a later startLocation reuses it and re-registers the
        // listener.
        mLocationClient?.unRegisterLocationListener(continuityLocationListener)
        mLocationClient?.stopLocation()
    }


    private val continuityLocationListener = AMapLocationListener {
        if (it != null) {
            if (it.latitude == 0.0) {
                it.latitude = BEIJING_LAT
            }
            if (it.longitude == 0.0) {
                it.longitude = BEIJING_LNG
            }
            val time = System.currentTimeMillis()
            // With a 15000 ms interval the threshold is 7500 ms. After a fix accepted at 10000,
            // one arriving at 16000 (gap 6000) is dropped entirely: not reported, posted,
            // persisted or cached. One arriving at 17600 is accepted.
            if (time - lastReportTime >= getInterval() / 2) {
                lastReportTime = time
                DataReportUtil.reportData(it)
                postEvent(it)
                saveLocation(it)
                cacheLocation = it
            }
        }
    }

    private fun saveLocation(location: AMapLocation) {
        SPUtils.getInstance("location").run {
            put("lat", location.latitude.toString())
            put("lng", location.longitude.toString())
        }
    }

    private fun getSimpleLocation(): SimpleLocation? {
        SPUtils.getInstance("location").run {
            try {
                val lat = getString("lat").toDouble()
                val lng = getString("lng").toDouble()
                return SimpleLocation(lat, lng)
            } catch (_: Exception) {
            }
        }
        return null
    }

    fun startLocation() {
        // The method does nothing unless the permission check on both coarse and fine location
        // passes.
        if (PermissionUtils.isGranted(*NORMAL_LOCATION_PERMISSION)) {
            LogUtils.e("开始高德定位")
            // In audit mode no continuous tracking starts. A single one-shot fix is fed through
            // continuityLocationListener, so it is still throttled, posted and cached.
            if (ConfigUtil.isAppAudit()) {
                startLocation(onLocation = {
                    continuityLocationListener.onLocationChanged(it)
                })
            } else {
                // When the client is reused, stopLocation first unregisters the listener so it is
                // not registered twice.
                if (mLocationClient == null) {
                    mLocationClient = AMapLocationClient(Utils.getApp())
                } else {
                    stopLocation()
                }
                val option = AMapLocationClientOption()
                option.apply {
                    isNeedAddress = true
                    isOnceLocation = false
                    locationPurpose = AMapLocationClientOption.AMapLocationPurpose.Sport
                    locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                    // The SDK delivers fixes about every 15 s, and the listener throttle accepts
                    // at most one per 7.5 s.
                    interval = getInterval()
                    // Mock locations are allowed only in debug builds.
                    isMockEnable = AppUtils.isAppDebug()
                    isLocationCacheEnable = true
                    isKillProcess = false
                    isSelfStartServiceEnable = true
                }
                // Background location shows the notification from PermanentNotificationUtil under
                // PERMANENT_NOTIFICATION_ID.
                mLocationClient?.let { it ->
                    it.setLocationListener(continuityLocationListener)
                    it.setLocationOption(option)
                    //开启后台定位
                    it.enableBackgroundLocation(
                        PERMANENT_NOTIFICATION_ID,
                        PermanentNotificationUtil.getNotification()
                    )
                    it.startLocation()
                }
            }
        }
    }

    private fun getInterval(): Long = 15 * 1000L

    /**
     * True only if APSService is running and a fix was accepted within the last 60 s. A running
     * service with stale fixes counts as not running.
     */
    fun locationIsRunning(): Boolean = ServiceUtils.isServiceRunning(APSService::class.java) && (System.currentTimeMillis() - lastReportTime < 60 * 1000L)

    fun getDistance(
        latLng1: LatLng?, latLng2: LatLng?,kmU: String = "公里", mU: String = "米"
    ): String {
        if (latLng1 == null || latLng2 == null) {
            return ""
        }
        val distance = AMapUtils.calculateLineDistance(latLng1, latLng2)
        // Kilometres are truncated, not rounded. For example, 2500 m becomes "2" plus kmU, and
        // exactly 1000 m stays "1000" plus mU.
        return if (distance > 1000) {
            "${(distance / 1000).toInt()}"+kmU
        } else {
            "${distance.toInt()}"+mU
        }
    }

    fun getDistanceAbs(latLng1: LatLng?, latLng2: LatLng?): Float {
        if (latLng1 == null || latLng2 == null) {
            // A null argument yields 0F, the same value as two identical points.
            return 0F
        }
        return AMapUtils.calculateLineDistance(latLng1, latLng2)
    }

    fun getDistance(
        location1: AMapLocation,
        location2: AMapLocation
    ): Float {
        return AMapUtils.calculateLineDistance(
            LatLng(location1.latitude, location1.longitude),
            LatLng(location2.latitude, location2.longitude)
        )
    }

    /** 经纬度转地址 */
    @Throws(AMapException::class)
    fun latLng2Address(
        context: Context,
        latLng: LatLng,
        onAddress: (RegeocodeAddress) -> Unit
    ) {
        // Reverse geocoding runs asynchronously. rCode is not checked, and onAddress runs only
        // when the result carries a regeocodeAddress.
        val geocoderSearch = GeocodeSearch(context)
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                val address = result?.regeocodeAddress
                if (address != null) {
                    onAddress(address)
                }
            }

            override fun onGeocodeSearched(code: GeocodeResult?, rCode: Int) {

            }
        })

        val latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
        // Searches within a 50 m radius, with the input typed as "autonavi" coordinates.
        // Extensions "all" asks for the extended address details.
        val query = RegeocodeQuery(latLonPoint, 50f, "autonavi")
        query.extensions = "all"
        geocoderSearch.getFromLocationAsyn(query)
    }
}
