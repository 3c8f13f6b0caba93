package com.zendeza.yx.entity

/**
 * 每日预报Bean
 */
data class HFDailyBean(
    var fxDate: String? = null,
    var sunrise: String? = null,
    var sunset: String? = null,
    var tempMax: String? = null,
    var tempMin: String? = null,
    var iconDay: String? = null,
    var textDay: String? = null,
    var iconNight: String? = null,
    var textNight: String? = null,
    var wind360Day: String? = null,
    var windDirDay: String? = null,
    var windScaleDay: String? = null,
    var windSpeedDay: String? = null,
    var humidity: String? = null,
    var precip: String? = null,
    var uvIndex: String? = null,
)
