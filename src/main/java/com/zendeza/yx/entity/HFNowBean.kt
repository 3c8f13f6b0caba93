package com.zendeza.yx.entity

/**
 * 实时天气bean
 */
data class HFNowBean(var obsTime: String? = null,
                     var temp: String? = null,
                     var feelsLike: String? = null,
                     var icon: String? = null, //实时天气图标
                     var text: String? = null, //实时天气描述如：晴
                     var wind360: String? = null,
                     var windDir: String? = null,
                     var windScale: String? = null,
                     var windSpeed: String? = null,
                     var humidity: String? = null, //相对湿度
                     var precip: String? = null, //降水量
                     var pressure: String? = null,
                     var vis: String? = null, //能见度
                     var cloud: String? = null, //云量
                     var dew: String? = null)
