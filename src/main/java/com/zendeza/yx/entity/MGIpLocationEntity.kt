package com.zendeza.yx.entity

/**
 * ip定位实体类
 *@param ip      ip地址
 *@param latitude     纬度
 *@param longitude    经度
 */
data class MGIpLocationEntity(
    val ip: String,
    val latitude: String,
    val longitude: String,
)
