/*
 * Covers several small helpers under Robolectric: SafeIntent's serializable lookups,
 * ActivityUtilsMore's finishing of activities, the loadHtml extension on WebView, and
 * PermissionTipsUtil's tip view. The SafeIntent test writes a Bundle to a Parcel and reads it
 * back. This leaves an extra that fails when deserialized.
 */
package com.sd.lib.util

import android.app.Activity
import android.os.Bundle
import android.os.Looper.getMainLooper
import android.os.Parcel
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.sd.lib.R
import com.sd.lib.base.SafeIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Serializable
import java.time.Duration

/**
 * Its readObject always throws IOException, so reading an instance back out of a bundle fails.
 */
class Unreadable : Serializable {
    private fun readObject(input: ObjectInputStream): Unit = throw IOException("broken")
}

@RunWith(RobolectricTestRunner::class)
class SmallUtilsTest {
    @Test
    fun safeIntentAnswersNullForAnExtraThatCannotBeRead() {
        val parcel = Parcel.obtain()
        // Passing through a Parcel leaves the extra as serialized bytes, so deserializing only
        // happens when the intent is asked for it.
        Bundle().apply { putSerializable("order", Unreadable()) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val intent = SafeIntent().apply { putExtras(Bundle.CREATOR.createFromParcel(parcel)) }

        // Both the untyped and the typed lookup answer null instead of throwing.
        assertNull(intent.getSerializableExtra("order"))
        assertNull(intent.getSerializableExtra("order", Unreadable::class.java))
    }

    @Test
    fun finishOtherExceptKeepsOnlyTheListedActivities() {
        val kept = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val other = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertFalse(ActivityUtilsMore.isHomeExistsInStack())
        // Only activities whose class is in the list survive, so the plain Activity finishes.
        ActivityUtilsMore.finishOtherExcept(listOf(FragmentActivity::class.java))
        assertTrue(other.isFinishing)
        assertFalse(kept.isFinishing)
        // finishActivity takes the class name as a string.
        ActivityUtilsMore.finishActivity(FragmentActivity::class.java.name)
        assertTrue(kept.isFinishing)
    }

    @Test
    fun loadHtmlLoadsAnEmptyPageForNoContent() {
        val webView = WebView(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Null content loads as an empty string with mime type text/html.
        webView.loadHtml(null)
        val loaded = shadowOf(webView).lastLoadDataWithBaseURL
        assertEquals("", loaded.data)
        assertEquals("text/html", loaded.mimeType)
    }

    @Test
    fun permissionTipsShowAtTheTopUntilDismissed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        PermissionTipsUtil.showWithSnack(content, activity.layoutInflater, "定位权限使用说明", "用于展示你的位置")
        shadowOf(getMainLooper()).idle()
        val title = activity.findViewById<TextView>(R.id.title_textView)
        assertEquals("定位权限使用说明", title.text.toString())
        assertEquals(180f, (title.parent as android.view.View).rotation)

        PermissionTipsUtil.dismiss()
        // Two seconds of looper time allow the dismissal to complete before the title view is
        // gone.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(activity.findViewById<TextView>(R.id.title_textView))
    }
}
