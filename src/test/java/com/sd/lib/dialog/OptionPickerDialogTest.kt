/*
 * Checks OptionPickerDialog: options set before show appear as rows of its RecyclerView, tapping a
 * row hands its text and index to the OnTextPickListener, and the listener's return value decides
 * whether the dialog closes.
 */
package com.sd.lib.dialog

import android.app.Activity
import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sd.lib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OptionPickerDialogTest {
    @Test
    fun tappedOptionGoesToTheListenerWhichDecidesOnClosing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picked = mutableListOf<Pair<String, Int>>()
        var close = false
        val dialog = OptionPickerDialog(activity).apply {
            setOptionList(listOf("拍照上传", "从相册选择"))
            setOnOptionClick(object : OnTextPickListener {
                override fun onText(text: String, position: Int): Boolean {
                    picked.add(text to position)
                    return close
                }
            })
        }
        dialog.show()
        // The RecyclerView lays out its rows only once the main looper runs, so it is idled before
        // rows are read by index.
        shadowOf(getMainLooper()).idle()
        val list = dialog.findViewById<RecyclerView>(R.id.option_recyclerView)
        val second = list.getChildAt(1)
        assertEquals("从相册选择", second.findViewById<TextView>(R.id.option_textView).text.toString())

        // The listener returns false here, so the dialog stays open; turning close to true makes
        // the next tap close it.
        second.performClick()
        assertEquals(listOf("从相册选择" to 1), picked)
        assertTrue(dialog.isShowing)

        close = true
        list.getChildAt(0).performClick()
        assertEquals("拍照上传" to 0, picked.last())
        assertFalse(dialog.isShowing)
    }
}
