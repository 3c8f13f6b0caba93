/*
 * Checks that PriceUtil.getShowPrice rounds a float price to two decimals and drops trailing
 * zeros, so 3.0 shows as 3 and 9.999 rounds to 10.
 */
package com.sd.lib.util

import org.junit.Assert.assertEquals
import org.junit.Test

class PriceUtilTest {
    @Test
    fun roundsToCentsAndTrimsZeros() {
        assertEquals("3", PriceUtil.getShowPrice(3.0f))
        assertEquals("12.5", PriceUtil.getShowPrice(12.5f))
        // 0.125 rounds up to 0.13.
        assertEquals("0.13", PriceUtil.getShowPrice(0.125f))
        assertEquals("10", PriceUtil.getShowPrice(9.999f))
        assertEquals("19.99", PriceUtil.getShowPrice(19.99f))
    }
}
