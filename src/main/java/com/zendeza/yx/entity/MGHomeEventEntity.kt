package com.zendeza.yx.entity

/**
 * 主页收发送给事件实体类
 */
data class MGHomeEventEntity(val event: String, val isApply: Boolean = false)
