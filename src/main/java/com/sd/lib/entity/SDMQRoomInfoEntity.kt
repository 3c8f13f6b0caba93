/*
 * Immutable room info: user details, order number, app package and name, and source, all non-null
 * strings.
 */
package com.sd.lib.entity

data class SDMQRoomInfoEntity(
    val userId: String,
    val nickname: String,
    val phone: String,
    val avatar: String,

    /**
     * 订单编号
     */
    val orderNo: String,

    /**
     * 包名
     */
    val packageName: String,

    /**
     * APP名称
     */
    val appName: String,

    /**
     * 用户来源
     */
    val source: String,
)
