/*
 * Holds coupon data; the two lists are val but their contents remain mutable.
 */
package com.zendeza.yx.entity

data class MGCouponEntity(val id: Int, val name: String, val amount: Float, val productIds: MutableList<Int>, val payTypes: MutableList<String>, val minutes: Int)
