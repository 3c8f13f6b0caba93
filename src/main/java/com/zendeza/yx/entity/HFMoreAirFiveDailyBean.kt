/*
 * One day's air-quality figures; aqi and level stay unparsed strings.
 */
package com.zendeza.yx.entity

data class HFMoreAirFiveDailyBean (
	var fxDate: String?=null,
	var aqi: String?=null,
	var level: String?=null,
	var category : String?=null,
	var primary : String?=null,
	)
