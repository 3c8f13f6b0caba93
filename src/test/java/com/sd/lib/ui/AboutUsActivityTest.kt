package com.sd.lib.ui

import android.widget.TextView
import com.sd.lib.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {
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

        binding.checkTextView.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastText)
        assertEquals("当前已是最新版本", toast.text.toString())
    }
}
