/*
 * Drives LoginActivity under Robolectric against BackendServer.shared(), one server object that
 * every test uses. For that reason setUp clears the saved user info and TurboAgent's recorded
 * events before each test. The SMS test follows the whole path: type a phone, consent through the
 * dialog, wait for the code, log in, then check the saved user and the register event. The other
 * tests check that a malformed phone is refused with a toast, and that the agreement span starts
 * AppWebActivity with its title.
 */
package com.sd.lib.ui

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.kwai.monitor.log.TurboAgent
import com.sd.lib.R
import com.sd.lib.idleUntil
import com.sd.lib.util.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val server = BackendServer.shared()
    private val phone = "13800138000"

    @Before
    fun setUp() {
        UserInfoManager.clearAllUserInfo()
        TurboAgent.getEvents().clear()
    }

    @Test
    fun smsLoginAfterAgreeingSavesTheUserAndCloses() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = activity.mDatabind
        binding.phoneEditText.setText(phone)
        // Login stays disabled while only the phone is filled in; it turns on once the code field
        // is set as well.
        assertFalse(binding.loginTextView.isEnabled)

        // The agreement is not ticked yet: asking for the code asks for consent first.
        binding.codeTextView.performClick()
        // Tapping agree in the consent dialog ticks the checkbox, and the code request then goes
        // ahead without a second click.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agree_textView).performClick()
        assertTrue(binding.loginAgreementCheckBox.isChecked)
        // Both conditions are awaited: the server must have recorded a code for this phone, and
        // the code button must have been disabled by its countdown.
        idleUntil { server.lastSmsCode(phone) != null && !binding.codeTextView.isEnabled }

        // The code is read back from the server's record of the last SMS sent to this phone.
        binding.codeEditText.setText(server.lastSmsCode(phone))
        assertTrue(binding.loginTextView.isEnabled)
        binding.loginTextView.performClick()

        idleUntil { activity.isFinishing }
        // These checks run only after the activity is finishing, so the saved user is the one the
        // login produced.
        assertEquals(phone, UserInfoManager.userInfo?.phone)
        assertEquals(server.userIdOfPhone(phone), UserInfoManager.userInfo?.userId)
        // The application heard the LoginEvent and reported the registration.
        assertTrue(TurboAgent.getEvents().contains("register"))
    }

    @Test
    fun badPhoneIsRefusedWithAToast() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.mDatabind.phoneEditText.setText("12345")
        activity.mDatabind.codeTextView.performClick()

        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastText)
        assertEquals("请输入正确的手机号", toast.text.toString())
        // The code button is still enabled, so no countdown started for the bad number.
        assertTrue(activity.mDatabind.codeTextView.isEnabled)
    }

    @Test
    fun agreementLinkOpensTheWebPageWithItsTitle() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val text = activity.mDatabind.agreementTextView.text as Spanned
        // Only the first clickable span is clicked, and the title check below shows it is the
        // user-agreement link.
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(activity.mDatabind.agreementTextView)

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AppWebActivity::class.java.name, intent.component?.className)
        val web = Robolectric.buildActivity(AppWebActivity::class.java, intent).setup().get()
        assertEquals("用户协议", web.mDatabind.titleLayout.titleTextView.text.toString())
    }
}
