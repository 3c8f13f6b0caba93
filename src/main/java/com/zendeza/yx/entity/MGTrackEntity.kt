/*
 * Holds one track record whose latitude and longitude are kept as strings and converted on demand
 * into an AMap LatLng; only status is mutable.
 */
package com.zendeza.yx.entity

import com.amap.api.maps.model.LatLng

data class MGTrackEntity(
    val id            : Long,
    val recordDate    : String,
    val address       : String,
    val lat           : String,
    val lng           : String,
    var status        : Int,
    val createTime    : Long,
    val updateTime    : Long,
    val electricity   : String,
    val electricityTips: String?,
    val stayLabel     : String,
    val wifi          : String?
) {
    /**
     * 转换为高德地图坐标
     */
    fun toLatLng(): LatLng {
        return LatLng(lat.toDouble(), lng.toDouble())
    }
}
