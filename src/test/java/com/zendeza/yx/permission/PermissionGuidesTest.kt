/*
 * Drives the permission guide activities under Robolectric. Each test opens a guide, checks the
 * platform image picked for the device manufacturer and clicks the request button to see where it
 * leads. It then changes the shadowed system state and runs pause then resume so the guide
 * rechecks and finishes. Before every test, a resolvable app-details settings screen is
 * registered. After every test, the PermissionSettingConfig preferences holding user-confirmed
 * steps are cleared, so a stored confirmation cannot leak into the next test.
 */
package com.zendeza.yx.permission

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.zendeza.yx.R
import com.zendeza.yx.user.Session.lastToast
import com.zendeza.yx.user.Session.nextIntent
import com.zendeza.yx.util.PermissionSettingUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionGuidesTest {
    private val app = RuntimeEnvironment.getApplication()
    /** A device has the app's settings screen. */
    @Before
    fun settingsScreen() = shadowOf(app.packageManager).addResolveInfoForIntent(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${app.packageName}")),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppDetails" } })

    @After
    fun forgetTheFlags() = SPUtils.getInstance("PermissionSettingConfig").clear()

    /**
     * Returns the resource id the drawable was created from, so images are compared by R.mipmap id
     * rather than by bitmap.
     */
    private fun image(view: android.widget.ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * Compares against the action of Session.nextIntent. A null intent simply reads as false.
     */
    private fun isAppSettings() = Settings.ACTION_APPLICATION_DETAILS_SETTINGS == nextIntent()?.action

    /**
     * Expects the confirmation to be the most recent dialog: it checks the message text and then
     * presses the positive button.
     */
    private fun confirm(message: String) {
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(message, dialog.findViewById<TextView>(com.sd.lib.R.id.message_message).text.toString())
        dialog.findViewById<View>(com.sd.lib.R.id.message_positive).performClick()
    }

    @Test
    fun locationGuideSendsToTheSettingsForBackgroundAndClosesOnceGranted() {
        // Foreground location is granted up front, so the request leads straight to the app
        // settings for background location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val controller = Robolectric.buildActivity(PermissionOpenGuideActivity::class.java).setup()
        val guide = controller.get()
        assertEquals("权限管理", guide.mDatabind.titleLayout.titleTextView.text.toString())
        // No manufacturer is set in this test, and the xiaomi image is the one expected.
        assertEquals(R.mipmap.img_location_permission_xiaomi, image(guide.mDatabind.platformImageView))
        guide.mDatabind.requestTextView.performClick()
        assertTrue(isAppSettings())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // Pause then resume makes the guide recheck. With background location now granted, it
        // toasts and finishes.
        controller.pause().resume()
        assertEquals("权限已经开启", lastToast())
        assertTrue(guide.isFinishing)
    }

    @Test
    fun locationGuideShowsTheTipsBarAndAsksForLocationWhenNotGranted() {
        // Nothing is granted here, so the click shows the tips bar and starts a permission-asking
        // activity instead of opening settings.
        val guide = Robolectric.buildActivity(PermissionOpenGuideActivity::class.java).setup().get()
        guide.mDatabind.requestTextView.performClick()
        // The tips bar is posted to the main looper, so the looper is idled before SnackbarUtils'
        // view is read.
        shadowOf(Looper.getMainLooper()).idle()
        val tips = SnackbarUtils.getView()!!.findViewById<TextView>(com.sd.lib.R.id.title_textView)
        assertEquals("位置权限使用说明", tips.text.toString())

        val request = shadowOf(app).nextStartedActivity
        // The started intent names the asking activity only by class, so it is built by reflection
        // with that same intent, which lets it make its request.
        val asking = Robolectric.buildActivity(Class.forName(request.component!!.className) as Class<Activity>, request).setup().get()
        val asked = shadowOf(asking).lastRequestedPermission.requestedPermissions.toList()
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), asked)
    }

    @Test
    fun notificationGuideAsksAtRuntimeThenOpensTheSettings() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // With notifications disabled, the guide asks at runtime before anything else.
        notifications.setNotificationsEnabled(false)
        val controller = Robolectric.buildActivity(NotificationOpenGuideActivity::class.java).setup()
        val guide = controller.get()
        assertEquals(R.mipmap.img_notification_permission_xiaomi, image(guide.mDatabind.platformImageView))

        guide.mDatabind.requestTextView.performClick()
        val asked = shadowOf(guide).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        // Feeds back a denial with the same request code, which makes the guide fall back to the
        // app settings screen.
        guide.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(isAppSettings())

        notifications.setNotificationsEnabled(true)
        controller.pause().resume()
        assertTrue(guide.isFinishing)
    }

    @Test
    fun taskKeepAndAutoStartAreConfirmedByTheUserAndStored() {
        val task = Robolectric.buildActivity(TaskKeepGuideActivity::class.java).setup()
        assertEquals(R.mipmap.img_task_keep_common, image(task.get().mDatabind.platformImageView))
        // The task-keep guide has no system state to check, so it only toasts and relies on the
        // user confirming on return.
        task.get().mDatabind.requestTextView.performClick()
        assertEquals("请参照操作指南进行设置", lastToast())
        task.pause().resume()
        // Confirming stores the flag read by isOpenTask and finishes the guide; the After hook
        // clears that flag.
        confirm("请确认您是否完成任务管理设置")
        assertTrue(PermissionSettingUtils.isOpenTask())
        assertTrue(task.get().isFinishing)

        // Setting the manufacturer to vivo selects the vivo image and stays in effect for the rest
        // of the test.
        ShadowBuild.setManufacturer("vivo")
        val start = Robolectric.buildActivity(AutoStartOpenGuideActivity::class.java).setup()
        assertEquals(R.mipmap.img_auto_start_vivo, image(start.get().mDatabind.platformImageView))
        start.get().mDatabind.requestTextView.performClick()
        assertTrue(isAppSettings())
        start.pause().resume()
        confirm("请确认您是否完成自启动设置")
        assertTrue(PermissionSettingUtils.isOpenStartUp())
        assertTrue(start.get().isFinishing)
    }

    @Test
    fun backRunningGuideClosesOnceBatteryOptimisationIsOff() {
        ShadowBuild.setManufacturer("vivo")
        val controller = Robolectric.buildActivity(BackRunningOpenGuideActivity::class.java).setup()
        val guide = controller.get()
        assertEquals(R.mipmap.img_back_running_vivo, image(guide.mDatabind.platformImageView))
        guide.mDatabind.requestTextView.performClick()
        assertTrue(isAppSettings())

        // The guide's resume check reads whether battery optimisations are ignored for this
        // package.
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(app.packageName, true)
        controller.pause().resume()
        assertEquals("权限已经开启", lastToast())
        assertTrue(guide.isFinishing)
    }
}
