package com.sd.lib.util

object PriceUtil {
    /**
     * 手动四舍五入，并保留两位小数格式
     */
    fun getShowPrice(price: Float): String {
        // Adds 0.001 so a float stored just under a half still rounds up.
        val f = price + 0.001f
        val s = String.format("%.2f", f)
        // Trailing zeros are trimmed: 3.0 gives "3", 12.5 gives "12.5".
        if (s.endsWith(".00")) {
            return s.replace(".00", "")
        } else if (s.endsWith("0")) {
            return s.substringBeforeLast("0")
        }
        return s
    }
}
