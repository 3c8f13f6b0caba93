package com.zendeza.yx.weather

import java.util.Calendar
import java.util.Date

object DateUtils {
    private val weeks = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    /** The weekday of [d], such as "星期一". */
    fun getWeekOfDate(d: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = d
        return weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /** The "HH:mm" of a weather time such as "2021-12-16T18:55+08:00"; other text comes back unchanged. */
    fun updateTime(s: String): String = Regex("T(\\d{2}:\\d{2})").find(s)?.groupValues?.get(1) ?: s
}
