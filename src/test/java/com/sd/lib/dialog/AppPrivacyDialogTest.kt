/*
 * Checks AppPrivacyDialog: its content text carries clickable spans that open AppWebActivity
 * pages, and its agree and refuse buttons each report once to the OnPrivacyListener and close the
 * dialog. JUnit makes a new test instance per method, so the activity, dialog and heard list are
 * fresh for each test.
 */
package com.sd.lib.dialog

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.sd.lib.R
import com.sd.lib.ui.AppWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppPrivacyDialogTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Records listener calls in order so a test can assert exactly which callbacks fired and how
     * often.
     */
    private val heard = mutableListOf<String>()
    private val dialog = AppPrivacyDialog(activity).apply {
        setPrivacyListener(object : OnPrivacyListener {
            override fun onRefuse() {
                heard.add("refuse")
            }

            override fun onAgree() {
                heard.add("agree")
            }
        })
    }

    @Test
    fun policyLinkOpensItsPageAndAgreeReachesTheListener() {
        dialog.show()
        val content = dialog.findViewById<TextView>(R.id.content_textView)
        val text = content.text as Spanned
        // The test depends on span order: the span at index 1 must be the privacy policy link,
        // whose page opens with the title checked below.
        text.getSpans(0, text.length, ClickableSpan::class.java)[1].onClick(content)

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AppWebActivity::class.java.name, intent.component?.className)
        assertEquals("隐私政策", intent.getStringExtra("title"))

        dialog.findViewById<TextView>(R.id.agree_textView).performClick()
        assertEquals(listOf("agree"), heard)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun refuseReachesTheListener() {
        dialog.show()
        dialog.findViewById<TextView>(R.id.refuse_textView).performClick()
        assertEquals(listOf("refuse"), heard)
        assertFalse(dialog.isShowing)
    }
}
