/*
 * Formats a price to two decimals after adding 0.001, then drops a whole ".00" or one trailing
 * zero.
 */
package com.sd.lib.util

object PriceUtil {
    /**
     * 手动四舍五入，并保留两位小数格式
     */
    fun getShowPrice(price: Float): String {
        val adjusted = price + 0.001f
        val text = String.format("%.2f", adjusted)
        // For example, 2f gives "2.00" and becomes "2", and 1.5f gives "1.50" and becomes "1.5".
        if (text.endsWith(".00")) {
            return text.replace(".00", "")
        } else if (text.endsWith("0")) {
            return text.substringBeforeLast("0")
        }
        return text
    }
}
