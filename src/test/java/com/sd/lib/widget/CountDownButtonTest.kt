/*
 * Checks that startCount disables CountDownButton and shows the seconds left, starting at 60s and
 * dropping by one each second on the main looper. After 60 seconds in all, the button is enabled
 * again and shows its original text.
 */
package com.sd.lib.widget

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CountDownButtonTest {
    @Test
    fun countsDownDisabledThenComesBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = CountDownButton(activity).apply { text = "获取验证码" }
        activity.setContentView(button)

        button.startCount()
        assertFalse(button.isEnabled)
        assertEquals("60s", button.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("59s", button.text.toString())

        // Added to the first second, this makes the full 60.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertTrue(button.isEnabled)
        assertEquals("获取验证码", button.text.toString())
    }
}
