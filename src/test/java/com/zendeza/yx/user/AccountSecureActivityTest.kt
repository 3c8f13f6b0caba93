/*
 * Tests the account-security page: changing the phone number through ChangePhoneActivity and
 * ChangePhoneCodeActivity, unregistering, and a recreated change screen starting nothing more.
 * Each test starts as a tourist through Session and then signs in by SMS. Follow-on screens are
 * built from the intents taken off Robolectric's started-activity queue, so their extras reach
 * them. The controller exists per test instance but is set up only after sign-in, so the page
 * reads the signed-in user.
 */
package com.zendeza.yx.user

import android.view.View
import com.sd.lib.guide.SplashViewModel
import com.sd.lib.idleUntil
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.start.WelcomeActivity
import com.zendeza.yx.user.Session.lastToast
import com.zendeza.yx.user.Session.nextIntent
import com.zendeza.yx.user.Session.server
import com.zendeza.yx.user.Session.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountSecureActivityTest {
    /**
     * Only built here; setup runs inside each test, after the sign-in.
     */
    private val controller = Robolectric.buildActivity(AccountSecureActivity::class.java)

    @Before
    fun start() = Session.startAsTourist()

    @Test
    fun phoneIsChangedWithTheCodeSentToTheNewNumber() {
        // The first sign-in creates an account for a second number, which later serves as the
        // number already taken; the session then returns to a tourist before signing in the
        // account that is changed.
        signIn("13613600022")
        Session.startAsTourist()
        signIn("13613600021")
        val id = UserInfoManager.userInfo!!.userId
        val page = controller.setup().get().mDatabind
        assertEquals("13613600021", page.phoneTextView.text.toString())

        page.phoneLayout.performClick()
        // nextIntent removes the intent started by the tap, and the change screen is built from
        // it.
        val change = Robolectric.buildActivity(ChangePhoneActivity::class.java, nextIntent()).setup().get()
        // A number one digit short is rejected on the device with a toast, before any request is
        // made.
        change.mDatabind.phoneEditText.setText("1361360002")
        change.mDatabind.nextTextView.performClick()
        assertEquals("请输入正确的手机号", lastToast())
        // a number that has an account already
        change.mDatabind.phoneEditText.setText("13613600022")
        change.mDatabind.nextTextView.performClick()
        // The error tip appears only after the server answers that the number is taken.
        idleUntil { change.mDatabind.errorTipsTextView.visibility == View.VISIBLE }

        change.mDatabind.phoneEditText.setText("13613600023")
        change.mDatabind.nextTextView.performClick()
        // Peeks without removing, so nextIntent on the next line still gets the intent.
        idleUntil { shadowOf(change.application).peekNextStartedActivity() != null }
        val code = Robolectric.buildActivity(ChangePhoneCodeActivity::class.java, nextIntent()).setup().get()
        // Waits until the server has recorded a code for the new number and the resend button is
        // disabled, meaning the countdown is running.
        idleUntil { server.lastSmsCode("13613600023") != null && !code.mDatabind.resendTextView.isEnabled }
        code.mDatabind.codeInput.setText(server.lastSmsCode("13613600023"))
        code.mDatabind.nextTextView.performClick()

        // Entering the right code finishes both change screens; on the server, the user id moves
        // to the new number and the old number has no account.
        idleUntil { code.isFinishing }
        assertTrue(change.isFinishing)
        assertEquals(id, server.userIdOfPhone("13613600023"))
        assertNull(server.userIdOfPhone("13613600021"))
        // Pausing and resuming makes the page read the phone number again.
        controller.pause().resume()
        assertEquals("13613600023", page.phoneTextView.text.toString())
    }

    @Test
    fun unregisterClosesTheAccountAndStopsLocationAndIm() {
        signIn("13613600024")
        // Signing in stores the guide flag, so its reset can be seen after unregistering.
        assertTrue(SplashViewModel.isGuide())
        // IM and location are started first, so the unregister has something to stop.
        Session.startImAndLocation()
        val main = Robolectric.buildActivity(UserMainActivity::class.java).setup().get()
        val activity = controller.setup().get()

        activity.mDatabind.unregisterTextView.performClick()
        // Confirms in the dialog that asks before unregistering.
        ShadowDialog.getLatestDialog().findViewById<View>(com.zendeza.yx.R.id.message_positive).performClick()
        idleUntil { activity.isFinishing }
        assertEquals("注销成功", lastToast())
        assertNull(server.userIdOfPhone("13613600024"))
        // the config has the guide on: it shows again at the next start
        assertFalse(SplashViewModel.isGuide())
        Session.assertImAndLocationStopped()
        // every screen closes and the app starts again
        assertTrue(main.isFinishing)
        // Unregistering starts WelcomeActivity again.
        assertEquals(WelcomeActivity::class.java.name, Session.nextStarted())
    }

    @Test
    fun aRotationAfterTheCheckOpensNothingMore() {
        signIn("13613600025")
        val change = Robolectric.buildActivity(ChangePhoneActivity::class.java).setup()
        change.get().mDatabind.phoneEditText.setText("13613600026")
        change.get().mDatabind.nextTextView.performClick()
        // The check succeeded and started the code screen; nextIntent consumes that intent while
        // waiting.
        idleUntil { nextIntent() != null }
        change.recreate()
        // After recreation the queue stays empty, so the check's result is not acted on a second
        // time.
        assertNull(nextIntent())
    }
}
