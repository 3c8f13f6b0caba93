package com.zendeza.yx.entity

/**
 *
 * @Description:    历史轨迹
 */
data class LocationHistoryEntity(
    val phone:String,
    val lat:String,
    val lng:String,
    val address:String,
    val accuracy:Float,
    val createTime:Long
)
