package com.sd.lib.entity

import java.io.Serializable

data class ProvinceEntity(
    val name: String,
    var cityList: List<CityEntity>
) : Serializable {

    override fun toString(): String {
        return name
    }
}
