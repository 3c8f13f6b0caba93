/*
 * Covers the app's small dialogs on one activity: SDDialog's message form, SDInputDialog's
 * required input, TextPickerDialog's wheel choice and DatePickerDialog's date range. Each test
 * shows a dialog, acts on its views or calls its click method, and checks both the value handed to
 * the listener and whether the dialog closed. The picker tests show that the listener's Boolean
 * return decides closing and that the date dialog disables confirming for dates it refuses.
 */
package com.sd.lib.dialog

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import android.widget.TextView
import com.sd.lib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun messageDialogShowsItsTextsAndRunsThePositiveAction() {
        var positive = 0
        val dialog = SDDialog(activity)
        // An empty negative text hides the negative button entirely (GONE) instead of showing a
        // blank one.
        dialog.setShowInfo("提示", "确定删除该好友吗？", "删除", { positive++ }, "")
        dialog.show()

        assertEquals("提示", dialog.findViewById<TextView>(R.id.title_textView).text.toString())
        assertEquals("确定删除该好友吗？", dialog.findViewById<TextView>(R.id.message_message).text.toString())
        assertEquals("删除", dialog.findViewById<TextView>(R.id.message_positive).text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.message_negative).visibility)

        // clickPositive runs the positive action once and dismisses the dialog.
        dialog.clickPositive()
        assertEquals(1, positive)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun inputDialogRefusesEmptyInputWhenRequired() {
        val inputs = mutableListOf<String>()
        val dialog = SDInputDialog(activity)
        dialog.confirmListener = object : OnInputConfirmListener {
            override fun onInputContent(content: String) {
                inputs.add(content)
            }
        }
        dialog.show(InputConfig().apply { title = "修改昵称" })
        val positive = dialog.findViewById<View>(R.id.message_positive)

        // With the edit text still empty the click neither calls the listener nor closes the
        // dialog, so empty input is refused under this InputConfig.
        positive.performClick()
        assertTrue(inputs.isEmpty())
        assertTrue(dialog.isShowing)

        dialog.findViewById<EditText>(R.id.content_editText).setText("小明")
        positive.performClick()
        assertEquals(listOf("小明"), inputs)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun textPickerHandsOverThePickedTextAndClosesOnTrue() {
        var picked: Pair<String, Int>? = null
        var close = false
        val dialog = TextPickerDialog(activity)
        dialog.textList = listOf("男", "女", "保密")
        // defaultPosition picks the wheel row that confirm reads, so 1 selects the second text.
        dialog.defaultPosition = 1
        dialog.textPickListener = object : OnTextPickListener {
            override fun onText(text: String, position: Int): Boolean {
                picked = text to position
                return close
            }
        }
        dialog.show()
        val confirm = dialog.findViewById<View>(R.id.confirm_button)

        // The listener returned false, so the dialog stays open after handing over the text.
        confirm.performClick()
        assertEquals("女" to 1, picked)
        assertTrue(dialog.isShowing)

        close = true
        picked = null
        // Changing defaultPosition on the showing dialog still moves the choice: confirm now
        // reports index 2.
        dialog.defaultPosition = 2
        confirm.performClick()
        assertEquals("保密" to 2, picked)
        assertFalse(dialog.isShowing)

        // A list with no text at the wheel's position hands over "".
        dialog.textList = emptyList()
        dialog.show()
        confirm.performClick()
        // picked!! fails the test if confirm did not call the listener at all for an empty list.
        assertEquals("", picked!!.first)
    }

    @Test
    fun datePickerRefusesDatesOlderThanMaxDayAndHandsOverThePick() {
        var picked: Triple<Int, Int, Int>? = null
        val today = DateEntity.today()
        val yearAgo = DateEntity.target(Calendar.getInstance().also { it.add(Calendar.YEAR, -1) })
        val dialog = DatePickerDialog(activity, yearAgo, today)
        dialog.datePickListener = object : OnDatePickListener {
            override fun onDate(year: Int, month: Int, day: Int) {
                picked = Triple(year, month, day)
            }
        }
        dialog.show()
        // The first child of DateWheelLayout is taken as the year wheel; the test relies on that
        // child order.
        val yearWheel = dialog.findViewById<DateWheelLayout>(R.id.date_picker).getChildAt(0) as NumberPicker
        val confirm = dialog.findViewById<View>(R.id.confirm_button)
        val outOfRange = dialog.findViewById<View>(R.id.iv_out_time)

        // The user turns the year wheel back a year: too old.
        yearWheel.value = yearAgo.year
        // Setting value on a NumberPicker does not fire its listener, so the test calls the
        // listener kept by the shadow with the old and new year, as a user turn would.
        shadowOf(yearWheel).onValueChangeListener.onValueChange(yearWheel, today.year, yearAgo.year)
        assertFalse(confirm.isEnabled)
        // Turning only the year back lands on today's month and day a year earlier, which the
        // dialog refuses: confirm is disabled and the out-of-range mark shows.
        assertEquals(View.VISIBLE, outOfRange.visibility)

        yearWheel.value = today.year
        shadowOf(yearWheel).onValueChangeListener.onValueChange(yearWheel, yearAgo.year, today.year)
        assertTrue(confirm.isEnabled)
        // Back in range, the mark is INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, outOfRange.visibility)

        confirm.performClick()
        // The listener gets the same year, month and day numbers the DateEntity holds, with no
        // shift applied.
        assertEquals(Triple(today.year, today.month, today.day), picked)
        assertFalse(dialog.isShowing)
    }
}
