/*
 * Boots the app and checks its application-level wiring: the Application is a BaseApplication
 * registered on the default EventBus, a test screen shows the build channel, SmartRefreshLayout
 * gets a ClassicsHeader without being told to, and posting LogoutEvent leads to LoginActivity.
 */
package com.sd.lib.base

import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sd.lib.R
import com.sd.lib.idleUntil
import com.sd.lib.event.LogoutEvent
import com.sd.lib.net.NetworkApi
import com.sd.lib.ui.LoginActivity
import com.sd.lib.ui.TestActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {
    @Test
    fun startsUpAndALogoutOpensTheLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BaseApplication)
        assertTrue(EventBus.getDefault().isRegistered(app))

        // The test screen shows the build channel under its title bar.
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        assertEquals("渠道：" + NetworkApi.CHANNEL, activity.findViewById<TextView>(R.id.channel_textView).text.toString())

        // This layout is given no header, so a ClassicsHeader here shows that a default header is
        // set up app-wide.
        val refresh = SmartRefreshLayout(activity)
        activity.setContentView(refresh)
        assertTrue(refresh.refreshHeader is ClassicsHeader)

        // The app opens the one-key login, which falls back to the SMS login on a device with no
        // number.
        EventBus.getDefault().post(LogoutEvent())
        // The login screen opens after background work, so the test polls until an activity start
        // is queued before reading it.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
