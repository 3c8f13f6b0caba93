/*
 * Holds one contact's check-in status and optional position. toLatLng turns the nullable
 * coordinates into a map LatLng.
 */
package com.zendeza.yx.entity

import com.amap.api.maps.model.LatLng
import com.zendeza.yx.util.LocationUtil
import java.io.Serializable

/**
 * 签到同步联系人实体
 */
data class DetectionContactEntity(
    val contactUserId: Long,
    val name: String,
    val avatar: String,
    val phone: String,
    val checkedIn: Boolean,
    val checkinTime: String?,
    val continuousDays: Int,
    val address: String?,
    val lat: Double?,
    val lng: Double?
):Serializable{

    // 无坐标时使用默认坐标
    fun toLatLng():LatLng{
        // Each coordinate falls back on its own, so a null lng alone gives the real lat with the
        // default longitude.
        return LatLng(lat?:LocationUtil.BEIJING_LAT,lng?:LocationUtil.BEIJING_LNG)
    }

}
