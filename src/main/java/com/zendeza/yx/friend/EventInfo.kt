/*
 * Holds the data for one timeline entry. A status of 1 means a location stay, and any other value
 * means an event.
 */
package com.zendeza.yx.friend

import androidx.annotation.DrawableRes

class EventInfo constructor(
    val id: Long,
    //状态，1为位置
    val status: Int,
    val time: String,
    @DrawableRes
    val resId: Int,
    val address: String,
    val info: String
)
