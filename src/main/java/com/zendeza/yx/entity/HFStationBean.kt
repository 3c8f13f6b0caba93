package com.zendeza.yx.entity

/**
 * 空气质量实体类
 */
data class HFStationBean(
    var pubTime: String? = null,
    var name: String? = null,
    var id: String? = null,
    var aqi: String? = null,
    var level: String? = null,
    var category: String? = null,
    var primary: String? = null,
    var pm10: String? = null,
    var pm2p5: String? = null,
    var no2: String? = null,
    var so2: String? = null,
    var co: String? = null,
    var o3: String? = null)
