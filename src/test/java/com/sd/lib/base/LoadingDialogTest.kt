/*
 * Checks that LoadingDialog shows its tip text when tips is set and hides the tip view when tips
 * goes back to null.
 */
package com.sd.lib.base

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.sd.lib.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {
    @Test
    fun shownWithATipDisplaysIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = LoadingDialog(activity)
        dialog.tips = "正在登录"
        dialog.show()

        val tip = dialog.findViewById<TextView>(R.id.loading_message_textView)
        assertEquals(View.VISIBLE, tip.visibility)
        assertEquals("正在登录", tip.text.toString())
        assertEquals(true, dialog.isShowing)

        // Setting tips on a dialog already showing updates the view at once; null hides the tip as
        // GONE, not INVISIBLE.
        dialog.tips = null
        assertEquals(View.GONE, tip.visibility)
    }
}
