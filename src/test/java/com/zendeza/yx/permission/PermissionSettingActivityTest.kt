/*
 * Checks PermissionSettingActivity's list of five permission rows under Robolectric, on a
 * 1200dp-tall screen so all five rows are laid out as children. It reads each row's name and
 * opened icon, changes the shadowed permissions and power state, and expects pause then resume to
 * refresh the icons. Clicking a row starts its guide, except that on HUAWEI and HONOR the battery
 * row asks the system directly.
 */
package com.zendeza.yx.permission

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.zendeza.yx.R
import com.zendeza.yx.user.Session.nextIntent
import com.zendeza.yx.user.Session.nextStarted
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PermissionSettingActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun listShowsEachStateRefreshedOnResumeAndRowsOpenTheirGuides() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val controller = Robolectric.buildActivity(PermissionSettingActivity::class.java).setup()
        val list = controller.get().mDatabind.permissionRecyclerView
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        // Gives true where the opened icon is VISIBLE. Rows are read in child order, so index i
        // lines up with the i-th name above.
        fun opened() = rows().map { it.findViewById<View>(R.id.iv_opened).visibility == View.VISIBLE }
        assertEquals(listOf("允许定位后台运行", "防止被省电模式误关闭", "允许消息通知", "允许应用自启动", "防止被清理程序清除"),
            rows().map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
        assertEquals(listOf(false, false, false, false, false), opened())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(app.packageName, true)
        controller.pause().resume()
        // Idles the main looper so the refreshed rows are bound before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Location with background access, plus ignored battery optimisation, turns on only the
        // first two rows.
        assertEquals(listOf(true, true, false, false, false), opened())

        // Guides are listed in row order, so clicking row i must start guide i.
        listOf(PermissionOpenGuideActivity::class.java, BackRunningOpenGuideActivity::class.java, NotificationOpenGuideActivity::class.java,
            AutoStartOpenGuideActivity::class.java, TaskKeepGuideActivity::class.java).forEachIndexed { i, guide ->
            rows()[i].performClick()
            assertEquals(guide.name, nextStarted())
        }
    }

    @Test
    fun batteryRowAsksTheSystemOnHuaweiAndHonor() {
        listOf("HUAWEI", "HONOR").forEach {
            ShadowBuild.setManufacturer(it)
            val list = Robolectric.buildActivity(PermissionSettingActivity::class.java).setup().get().mDatabind.permissionRecyclerView
            list.getChildAt(1).performClick()
            val intent = nextIntent()!!
            assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, intent.action)
            // The data URI names the app's own package.
            assertEquals("package:com.zendeza.yx", intent.dataString)
        }
    }
}
