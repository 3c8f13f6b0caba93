/*
 * Serializable named region with its provinces; reassigning provinceList changes equals and
 * hashCode results.
 */
package com.sd.lib.entity

import java.io.Serializable

/**
 * 区域
 */
data class RegionEntity(
    /**
     * 区域名字
     */
    val name: String,
    /**
     * 省份列表
     */
    var provinceList: List<ProvinceEntity>
) : Serializable {

    override fun toString(): String {
        return name
    }
}
