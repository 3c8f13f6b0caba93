/*
 * Holds a weather description and a temperature, both as plain strings.
 */
package com.mg.an.entity

data class MGGeoWeatherEntity(val weather: String ,val temperature: String)
