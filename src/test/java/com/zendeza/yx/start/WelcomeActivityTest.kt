package com.zendeza.yx.start

import android.view.View
import backend.BackendServer
import com.sd.lib.R
import com.sd.lib.dialog.AppPrivacyDialog
import com.sd.lib.util.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    @Test
    fun firstLaunchShowsThePrivacyDialog() {
        BackendServer.shared()
        UserInfoManager.clearAllUserInfo()
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is AppPrivacyDialog && dialog.isShowing)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.agree_textView).visibility)
    }
}
