/*
 * Holds one hourly entry as nullable strings that default to null, so numeric readings such as
 * temperature or wind speed stay as unconverted text.
 */
package com.zendeza.yx.entity

data class HFHourlyBean(
    var fxTime: String? = null,
    var temp: String? = null,
    var icon: String? = null,
    var text: String? = null,
    var wind360: String? = null,
    var windDir: String? = null,
    var windScale: String? = null,
    var windSpeed: String? = null,
    var humidity: String? = null,
    var pop: String? = null,
    var precip: String? = null,
    var pressure: String? = null,
    var cloud: String? = null,
    var dew: String? = null,
)
