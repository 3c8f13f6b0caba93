package com.zendeza.yx.entity

/**
 * 位置关键词围栏实体类
 */
data class MGLocationFenceEntity(
    val id: Long,
    val nickname: String,
    val userId: Long,
    val createTime: Long,
    val content: String,
    val type: Int,
    val avatar: String,
)
