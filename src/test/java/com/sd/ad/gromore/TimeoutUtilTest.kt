/*
 * Checks that TimeoutUtil calls its callback once after the given delay, and not at all once
 * close() has been called.
 */
package com.sd.ad.gromore

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimeoutUtilTest {
    /**
     * Drains the main looper, sleeps 300 ms of real time, six times the 50 ms timeout, then drains
     * again so work posted during the wait also runs.
     */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun endsAfterTheTimeoutUnlessClosed() {
        var ended = 0
        TimeoutUtil(50) { ended++ }
        settle()
        assertEquals(1, ended)

        // ended stays at 1: closing right after construction cancels the pending end.
        TimeoutUtil(50) { ended++ }.close()
        settle()
        assertEquals(1, ended)
    }
}
