/*
 * Serializable location record; name, address and string coordinates can be reassigned, id and
 * distance cannot.
 */
package com.zendeza.yx.entity

import java.io.Serializable

data class MGFrequentlyLocationEntity(val id: Long, var name: String, var address: String, var lat: String, var lng: String, val distance: Int) : Serializable
