package com.zendeza.yx.entity

/**
 * 城市搜索结果Bean
 */
data class HFLocationBean(
    var name: String? = null,
    var id: String? = null,
    var lat: String? = null,
    var lon: String? = null,
    var adm2: String? = null,
    var adm1: String? = null,
    var country: String? = null,
    var tz: String? = null,
    var utcOffset: String? = null,
    var isDst: String? = null,
    var type: String? = null,
    var rank: String? = null,
    var fxLink: String? = null,
)
