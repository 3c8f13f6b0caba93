package com.zendeza.yx.entity

/**
 * air_now属性Bean
 */
data class HFAirNowBean(
        var pubTime:String?=null,
        var aqi:String,
        var category:String?=null,
        var primary:String?=null,
        var pm10:String?=null,
        var pm2p5:String?=null,
        var no2:String?=null,
        var so2:String?=null,
        var co:String?=null,
        var o3:String?=null
)
