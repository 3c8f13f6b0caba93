package com.sd.lib.entity

/**
 * 订单支付数据
 */
data class SDOrderPayEntity(
    val orderNo: String,
    /**
     * 类型
     */
    val type: Int,
    val body: String,
    val payType: Int
)
