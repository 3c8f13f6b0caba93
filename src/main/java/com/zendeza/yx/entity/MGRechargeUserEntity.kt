/*
 * Holds a user's profile with VIP type and pay time stored as a Long.
 */
package com.zendeza.yx.entity

data class MGRechargeUserEntity(
    val id: Int,
    val nickname: String,
    val vipType: Int,
    val payTime: Long,
    val name: String,
    val avatar: String
)
