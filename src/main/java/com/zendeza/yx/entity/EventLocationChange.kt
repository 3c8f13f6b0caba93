package com.zendeza.yx.entity

/**
 * 位置变更事件实体
 */
data class EventLocationChange(
    val type: Int,
    val typeName: String,
    val state: Int,
    val address: String,
    val username: String,
    val userId: Long,
    val msg: String
)
