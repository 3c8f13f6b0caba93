package com.zendeza.yx.util

/** A saved position. */
data class SimpleLocation(val lat: Double, val lng: Double)
