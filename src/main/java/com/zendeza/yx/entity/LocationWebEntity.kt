package com.zendeza.yx.entity

/**
 *
 * @Description:    链接及其内容
 */
data class LocationWebEntity(
    val url:String,
    val content:String
)
