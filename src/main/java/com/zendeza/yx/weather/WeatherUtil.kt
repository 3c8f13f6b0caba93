package com.zendeza.yx.weather

import android.content.Context

object WeatherUtil {

    /** The part of the day for an "HH:mm" time, such as "下午"; empty when the hour cannot be read. */
    fun showTimeInfo(time: String): String {
        val hour = time.substringBefore(":").toIntOrNull() ?: return ""
        return when {
            hour < 6 -> "凌晨"
            hour < 12 -> "上午"
            hour < 13 -> "中午"
            hour < 18 -> "下午"
            else -> "晚上"
        }
    }

    /**
     * The mipmap icon_<code> of a weather code, in its day (d) or night (n) form where that exists;
     * a night code (150-199) without its own icon takes the night form of its day code (code - 50);
     * 0 when none of these exists.
     */
    fun weatherIcon(context: Context, code: String?, night: Boolean): Int {
        val dayCode = code?.toIntOrNull()?.takeIf { it in 150..199 }?.minus(50)
        val names = listOf("icon_$code" + if (night) "n" else "d", "icon_$code", "icon_${dayCode}n")
        return names.map { context.resources.getIdentifier(it, "mipmap", context.packageName) }
            .firstOrNull { it != 0 } ?: 0
    }
}
