/*
 * Serializable city record with province, name and id.
 */
package com.sd.lib.entity

import java.io.Serializable

/**
 * 城市
 */
data class CityEntity(
    /**
     * 省份
     */
    val province: String,
    /**
     * 城市名称
     */
    val name: String,
    /**
     * 城市
     */
    val id: String
) : Serializable {

    /**
     * Returns only the name, hiding province and id.
     */
    override fun toString(): String {
        return name
    }
}
