package com.sd.lib.entity

/**
 * 充值套餐
 */
data class SDRechargePriceEntity(
    val id: Int,
    val name: String,
    val price: Float,
    val originalPrice: Float,
    val type: Int,
    val sort: Int,
    val status: Int,
    val description: String
)
