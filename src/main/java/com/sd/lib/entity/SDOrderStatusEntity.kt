package com.sd.lib.entity

import java.io.Serializable

/**
 * 订单状态
 */
data class SDOrderStatusEntity(
    val orderNo: String,
    val amount: String,
    val payAmount: String,
    /**
     * 订单状态
     */
    val status: Int,
    /**
     * VIP类型
     */
    val vipType: Int,
    val payTime: Long?,
    val productName: String
) : Serializable
