/*
 * Gives tests a polling helper for work that finishes on background threads and posts its results
 * back to the main looper.
 */
package com.sd.lib

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until condition holds, waiting for work on other threads (5 s at most). */
fun idleUntil(condition: () -> Boolean) {
    // 250 rounds with a 20 ms sleep bound the wait near 5 s; idling before each check runs
    // anything posted since the last round.
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("condition not met")
}
