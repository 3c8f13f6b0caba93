/*
 * One minutely precipitation entry; every field is a nullable string.
 */
package com.zendeza.yx.entity

data class HFMinutelyBean (
	var fxTime: String?=null,
	var precip: String?=null,
	var type : String?=null
)
