/*
 * County record with city, name and id; unlike CityEntity it is not Serializable.
 */
package com.sd.lib.entity

/**
 * 区县
 */
data class CountyEntity(
    /**
     * 城市
     */
    val city: String,
    /**
     * 名称
     */
    val name: String,
    /**
     * 地区
     */
    val id: String
) {
    override fun toString(): String {
        return name
    }
}
