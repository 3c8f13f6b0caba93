/*
 * Exercises AboutUsActivity end to end with the backend server: the title and version text, the
 * user agreement link, and the update check. With only version 1.0 published the check shows the
 * no-new-version dialog; after 1.0.1 is published with a 64 KB package it shows AppUpdateDialog,
 * downloads the package into the cache through FileDownloader and starts a view intent to install
 * it.
 */
package com.sd.lib.ui

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import backend.BackendServer
import com.liulishuo.filedownloader.services.FileDownloadService
import com.sd.lib.R
import com.sd.lib.databinding.DialogNoNewVersionBinding
import com.sd.lib.idleUntil
import com.sd.lib.util.AppUpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {
    /**
     * The test publishes versions on this one server instance, which the activity's update check
     * then reads.
     */
    private val server = BackendServer.shared()

    @Test
    fun showsTheVersionOpensTheAgreementAndChecksForUpdates() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val binding = activity.mDatabind
        assertEquals("关于我们", binding.titleLayout.titleTextView.text.toString())
        assertEquals("版本号：V1.0", binding.versionTextView.text.toString())

        binding.userTextView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AppWebActivity::class.java.name, intent.component?.className)
        assertEquals("用户协议", intent.getStringExtra("title"))

        // None above 1.0 is published.
        server.publishVersion("1.0", "当前版本", false, byteArrayOf(1))
        binding.checkTextView.performClick()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        // The no-update dialog is recognised by the data binding attached to its content view, not
        // by its text.
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(content) is DialogNoNewVersionBinding)

        // The system hosts FileDownloader's service when the app binds it.
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        // This registration has to happen before the update button is tapped, since the download
        // binds the service then.
        shadowOf(activity.application).setComponentNameAndServiceForBindService(
            ComponentName(activity, FileDownloadService.SeparateProcessService::class.java), service.onBind(Intent()))
        // it.toByte() wraps each index into a byte, so the 65536-byte package holds a repeating
        // pattern that the final byte comparison checks.
        val apk = ByteArray(64 * 1024) { it.toByte() }
        server.publishVersion("1.0.1", "修复了已知问题", true, apk)
        binding.checkTextView.performClick()
        // The update dialog is a DialogFragment added under the tag "update" once the check
        // returns, so the test polls for it.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("update") != null }
        val view = (activity.supportFragmentManager.findFragmentByTag("update") as AppUpdateDialog).requireDialog().window!!.decorView
        // The content shows the version name and its notes on separate lines.
        assertEquals("1.0.1\n修复了已知问题", view.findViewById<TextView>(R.id.content_textView).text.toString())

        val button = view.findViewById<TextView>(R.id.update_textView)
        button.performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.download_layout).visibility)
        // FileDownloader hands its callbacks to the main thread with a short delay.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); button.text.toString() == "立即安装" }
        assertEquals("100%", view.findViewById<TextView>(R.id.progress_textView).text.toString())
        // The downloaded file must land at update.apk in the cache dir and match the published
        // bytes exactly.
        assertTrue(apk.contentEquals(File(activity.cacheDir, "update.apk").readBytes()))
        button.performClick()
        val install = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The install intent points at the file through a content URI from the app's FileProvider,
        // under its cache path.
        assertEquals("content://com.zendeza.yx.fileprovider/cache/update.apk", install.data.toString())
    }
}
