/*
 * Holds one named item; only the VIP flag can change after creation.
 */
package com.sd.lib.entity

data class SDNormalItemEntity(
    val name: String,
    val resId: Int = 0,
    val id: String = "",
    val typeId: Int? = 0,
    /**
     * 是否需要VIP
     */
    var isVipFun: Boolean = false
)
