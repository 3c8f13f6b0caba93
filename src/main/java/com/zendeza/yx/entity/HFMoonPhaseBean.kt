/*
 * One moon-phase entry; all four fields are unparsed, nullable strings.
 */
package com.zendeza.yx.entity

data class HFMoonPhaseBean (
	var fxTime: String?=null,
	var value: String?=null,
	var name : String?=null,
	var illumination : String?=null
)
