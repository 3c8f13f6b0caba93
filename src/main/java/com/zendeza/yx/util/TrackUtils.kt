/*
 * Draws a recorded track on an AMap as styled polylines, replacing gaps of over 1000 m with routes
 * from the AMap route search, and turns track records into timeline events. addNavigationPlanData
 * walks the points in order on the main thread. It draws each run of close points directly and
 * hands each long gap to planNavigation. planNavigation starts an async drive or walk search and
 * draws the result in its listener callback, with sumOfDistances deciding whether the planned
 * route is used. extractTracking scans records in order, carrying the previous battery level and
 * WiFi name so that events fire only on changes, and duration2Text formats stay lengths.
 */
package com.zendeza.yx.util

import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.DriveStep
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkPath
import com.amap.api.services.route.WalkRouteResult
import com.amap.api.services.route.WalkStep
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.zendeza.yx.R
import com.zendeza.yx.entity.MGTrackEntity
import com.zendeza.yx.friend.EventInfo
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object TrackUtils {
    /**
     * Shared style for every polyline drawn here: round caps and joins, and an 8 dp width
     * converted to pixels.
     */
    private fun getTrackingLineOptions(): PolylineOptions {
        return PolylineOptions()
            .lineCapType(PolylineOptions.LineCapType.LineCapRound)
            .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
            .color(Color.parseColor("#4ACF9E"))
            .width(SizeUtils.dp2px(8F).toFloat())
    }

    /**
     * 规划路线
     */
    fun addNavigationPlanData(aMap: AMap, data: List<LatLng>) {
        // Both are captured by the coroutine: lastLatLng is the previous point and line collects
        // the current run of points that are not separated by a long gap.
        var lastLatLng: LatLng? = null
        val line = ArrayList<LatLng>()
        // Runs on the main dispatcher so addPolyline and delay happen on the UI thread; because
        // the exception handler is empty, an exception ends the loop without any report.
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            // Works on a copy, so removing from the head leaves the caller's list unchanged.
            val targetList = data.toMutableList()
            while (targetList.isNotEmpty()) {
                val latLng = targetList.removeAt(0)
                lastLatLng?.let { last -> // 路径规划
                    val lineDistance = AMapUtils.calculateLineDistance(last, latLng)
                    // Example: for points 1500 m apart, the run so far is drawn and the gap is
                    // planned; for points 800 m apart, the point simply joins the run.
                    if (lineDistance > 1000f) { // 如果点间距离大于 1000 米，就加上路线规划
                        // A polyline needs at least two points; a one-point run is discarded by
                        // the clear below.
                        if (line.size > 1) { // 先添加点线
                            val lineOptions = getTrackingLineOptions().apply {
                                addAll(line)
                            }
                            aMap.addPolyline(lineOptions)
                        }
                        line.clear() // 先把点线清空
                        // The planned segment is drawn later, when the search returns, so it can
                        // appear after later straight runs. latLng is added to line afterwards, so
                        // the next run starts where the planned segment ends.
                        planNavigation(aMap, last, latLng, lineDistance)
                        // Spaces successive route searches at least 200 ms apart.
                        delay(200.milliseconds)
                    }
                }
                line.add(latLng)
                lastLatLng = latLng
            }
            // With empty or single-point data, nothing is drawn.
            if (line.size > 1) {
                // 绘制剩余的点线
                val lineOptions = getTrackingLineOptions().apply {
                    addAll(line)
                }
                aMap.addPolyline(lineOptions)
            }
        }
    }

    /**
     * Sums the straight-line distances between consecutive points, in meters; an empty or
     * one-point list gives 0.
     */
    private fun sumOfDistances(list: List<LatLng>): Double {
        var sum = 0.0
        var latLng: LatLng? = null
        list.forEach { current ->
            latLng?.let {
                sum += AMapUtils.calculateLineDistance(current, latLng).toDouble()
            }
            latLng = current
        }
        return sum
    }

    /**
     * When called from addNavigationPlanData, lineDistance is always above 1000, so the drive
     * branch is the one taken.
     */
    private fun planNavigation(aMap: AMap, lastLatLng: LatLng, latLng: LatLng, lineDistance: Float) {
        val routeSearch = RouteSearch(Utils.getApp())
        routeSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            // The line always runs from lastLatLng to latLng. Example: for a 1200 m gap, a 2000 m
            // route is inserted, while a 3000 m route is skipped and a straight segment is drawn.
            // An empty list sums to 0, so it also yields the straight segment.
            fun addLineWithPlan(lineList: List<LatLng>) { // 添加路线
                val lineOptions = getTrackingLineOptions().apply {
                    add(lastLatLng)
                    if (sumOfDistances(lineList) < lineDistance * 2) { // 如果规划的路线长度小于两点间直线距离的两倍，就用规划路线
                        addAll(lineList)
                    }
                    add(latLng)
                }
                aMap.addPolyline(lineOptions)
            }

            // Bus and ride searches are never requested here, so these callbacks do nothing.
            override fun onBusRouteSearched(busRouteResult: BusRouteResult?, errorCode: Int) {}

            // errorCode is not read; a null result or null paths leaves result empty, which draws
            // the straight segment.
            override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, errorCode: Int) {
                val result = ArrayList<LatLng>()
                // Points from every path and step are concatenated in order.
                driveRouteResult?.paths?.forEach { drivePath ->
                    drivePath.steps.forEach { driveStep: DriveStep ->
                        val polyline = driveStep.polyline
                        result.addAll(polyline.map { point ->
                            LatLng(
                                point.latitude,
                                point.longitude,
                            )
                        })
                    }
                }
                addLineWithPlan(result)
            }

            override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, errorCode: Int) {
                val result = ArrayList<LatLng>()
                walkRouteResult?.paths?.forEach { walkPath: WalkPath ->
                    walkPath.steps.forEach { walkStep: WalkStep ->
                        result.addAll(walkStep.polyline.map {
                            LatLng(
                                it.latitude,
                                it.longitude,
                            )
                        })
                    }
                }
                addLineWithPlan(result)
            }

            override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, errorCode: Int) {}
        })
        if (lineDistance > 500f) { // 超过 500 米用驾车规划，否则用步行规划
            routeSearch.calculateDriveRouteAsyn(
                RouteSearch.DriveRouteQuery(
                    RouteSearch.FromAndTo(
                        LatLonPoint(lastLatLng.latitude, lastLatLng.longitude),
                        LatLonPoint(latLng.latitude, latLng.longitude),
                    ),
                    2,
                    null,
                    null,
                    "",
                ),
            )
        } else {
            routeSearch.calculateWalkRouteAsyn(
                RouteSearch.WalkRouteQuery(
                    RouteSearch.FromAndTo(
                        LatLonPoint(lastLatLng.latitude, lastLatLng.longitude),
                        LatLonPoint(latLng.latitude, latLng.longitude),
                    ),
                ),
            )
        }
    }

    /**
     * Returns events in record order; null input gives an empty list.
     */
    fun extractTracking(data: List<MGTrackEntity>?): List<EventInfo> {
        val trackingList = ArrayList<EventInfo>()
        if (data != null) {
            // A value of 0 marks "no earlier level", which lets the first record trigger a battery
            // event.
            var lastEleValue = 0
            var lastWifi = ""
            data.forEach { it ->
                val time = TimeUtils.millis2String(it.createTime, "HH:mm")
                if (it.status == 1) { // 停留状态
                    trackingList.add(
                        EventInfo(
                            it.id,
                            1,
                            time,
                            R.mipmap.icon_friend_track_location,
                            it.address,
                            "停留${duration2Text((it.updateTime - it.createTime) / 1000)}",
                        ),
                    )
                }
                // A non-numeric level falls back to the previous value, and an unchanged level
                // cannot trigger either battery event.
                val eleValue = try {
                    it.electricity.toInt()
                } catch (e: Exception) {
                    lastEleValue
                }
                // Example: 25 then 18 emits a low-battery event; 18 then 15 does not, because the
                // previous level was already at most 20. A first record of 10 emits because the
                // previous level is 0.
                if (eleValue <= 20 && eleValue != lastEleValue && (lastEleValue == 0 || lastEleValue > 20)) { // 用电 20%
                    trackingList.add(
                        EventInfo(it.id, 0, time, R.mipmap.icon_friend_track_battery, it.address, "用电20%"),
                    )
                } else if (eleValue >= 80 && (lastEleValue == 0 || lastEleValue < 80)) {
                    trackingList.add(
                        EventInfo(it.id, 0, time, R.mipmap.icon_friend_track_battery, it.address, "充电80%"),
                    )
                }
                val wifi = it.wifi ?: ""
                // An empty WiFi value leaves lastWifi unchanged, so reconnecting to the same
                // network after a gap produces no event.
                if (lastWifi != wifi && wifi.isNotEmpty()) { // WiFi 发生变化
                    trackingList.add(
                        EventInfo(it.id, 0, time, 0, it.address, "连接WiFi：$wifi"),
                    )
                    lastWifi = wifi
                }
                // Added independently of the computed battery events, so one record can produce
                // both.
                if (!it.electricityTips.isNullOrEmpty()) { // 电量提示
                    trackingList.add(
                        EventInfo(it.id, 0, time, R.mipmap.icon_friend_track_battery, it.address, it.electricityTips),
                    )
                }
                lastEleValue = eleValue
            }
        }
        return trackingList
    }

    /**
     * duration is in seconds, and leftover seconds are dropped. Example: 30 gives 1分钟 because of
     * the one-minute floor, 3660 gives 1小时1分钟, and 7200 gives 2小时.
     */
    fun duration2Text(duration: Long): String {
        val hour = duration / 3600
        val minute = duration / 60 % 60
        return if (hour == 0L) {
            "${maxOf(1, minute)}分钟"
        } else if (minute == 0L) {
            "$hour" + "小时"
        } else {
            "$hour" + "小时" + "$minute" + "分钟"
        }
    }
}
