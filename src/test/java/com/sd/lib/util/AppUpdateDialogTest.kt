/*
 * Shows AppUpdateDialog in a FragmentActivity for a forced update and follows it from the version
 * text through download progress to the install intent. A second test checks that a forced dialog
 * survives recreation. FileDownloader is set up with the application before the dialog is shown.
 * The main looper is idled after show and after dismiss, because fragment transactions and dialog
 * work are posted to it. Views are looked up from the dialog window's decor view only after that
 * idle.
 */
package com.sd.lib.util

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.liulishuo.filedownloader.FileDownloader
import com.sd.lib.R
import com.sd.lib.entity.SDAppVersionEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppUpdateDialogTest {
    @Test
    fun forcedUpdateShowsProgressThenInstallsTheDownloadedApk() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FileDownloader.setup(activity.application)
        var forced: Boolean? = null
        val dialog = AppUpdateDialog {}.apply {
            versionEntity = SDAppVersionEntity("https://example.invalid/app.apk", true, "修复了已知问题", "v2.0.0")
            // The callback is captured to check that clicking passes true, the forced flag given
            // in the version entity.
            update = { forced = it }
        }
        dialog.show(activity.supportFragmentManager, "update")
        shadowOf(getMainLooper()).idle()
        val view = dialog.requireDialog().window!!.decorView
        val button = view.findViewById<TextView>(R.id.update_textView)

        assertFalse(dialog.isCancelable)
        // The content text is the version name and the notes joined by a newline.
        assertEquals("v2.0.0\n修复了已知问题", view.findViewById<TextView>(R.id.content_textView).text.toString())
        button.performClick()
        assertEquals(true, forced)
        // After the first click the button is disabled and the download layout is shown.
        assertFalse(button.isEnabled)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.download_layout).visibility)

        // updateProgress(42) sets the percent label to 42% and the progress bar to 42.
        dialog.updateProgress(42)
        assertEquals("42%", view.findViewById<TextView>(R.id.progress_textView).text.toString())
        assertEquals(42, view.findViewById<ProgressBar>(R.id.update_progressBar).progress)

        // A small file in cacheDir plays the downloaded apk, and where it sits decides the content
        // URI asserted below.
        val apk = File(activity.cacheDir, "update.apk").apply { writeText("apk") }
        dialog.downloadComplete(apk.path)
        assertEquals("立即安装", button.text.toString())
        // The second click, now labelled for install, starts an ACTION_VIEW intent for the apk.
        button.performClick()
        val install = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The file provider maps cacheDir to the cache path segment, so update.apk in cacheDir
        // becomes cache/update.apk under the app's provider authority.
        assertEquals("content://com.zendeza.yx.fileprovider/cache/update.apk", install.data.toString())
        assertEquals("application/vnd.android.package-archive", install.type)

        dialog.dismiss()
        shadowOf(getMainLooper()).idle()
        // Dismissing the forced dialog finishes the host activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRotatedScreenGetsTheForcedDialogBackAndKeepsRunning() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        AppUpdateDialog {}.apply { versionEntity = SDAppVersionEntity("https://example.invalid/app.apk", true, "", "v2.0.0") }
            .show(screen.get().supportFragmentManager, "update")
        shadowOf(getMainLooper()).idle()

        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // dialog under its tag.
        screen.recreate()
        shadowOf(getMainLooper()).idle()
        assertFalse(screen.get().isFinishing)
        val restored = screen.get().supportFragmentManager.findFragmentByTag("update") as AppUpdateDialog
        assertTrue(restored.requireDialog().isShowing)
        assertFalse(restored.isCancelable)
    }
}
