/*
 * Carries weather text and temperature, both as plain strings without any parsing.
 */
package com.zendeza.yx.entity

data class MGWeatherEntity(val text:String,val temp:String)
