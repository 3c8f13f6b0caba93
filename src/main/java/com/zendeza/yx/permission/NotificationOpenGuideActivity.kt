/*
 * Shows a guide screen for turning on notifications, with an illustration chosen from the device
 * platform string. Tapping the request button sets toOpen and passes the permission launcher to
 * NotificationHelper. A denied runtime request falls back to the app details settings page.
 * onResume closes the screen only after that tap and once notifications are enabled, so the guide
 * stays open on its first display even when notifications are already on.
 */
package com.zendeza.yx.permission

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.talnerex.notification_helper.NotificationHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.sd.lib.base.BaseActivity
import com.sd.verify.UPushUtil
import com.zendeza.yx.R
import com.zendeza.yx.databinding.ActivityPermissionOpenGuideBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class NotificationOpenGuideActivity : BaseActivity<BaseViewModel, ActivityPermissionOpenGuideBinding>() {

    /**
     * Stays false until the request button is tapped, so onResume never finishes the screen before
     * the user has acted.
     */
    private var toOpen = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "通知权限"
        mDatabind.titleImageView.visibility = View.GONE

        // Registered inside initView, before the activity is started, because the Activity Result
        // API needs registration before that point; a false result means the request was denied.
        val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (!it) PermissionUtils.launchAppDetailsSettings()
        }

        mDatabind.requestTextView.setOnClickListener {
            toOpen = true
            // toOpen is set before the request, so the return through onResume can close the
            // screen.
            NotificationHelper(ActivityUtils.getTopActivity()).enableNotification(launcher)
        }

        initByPlatform()
    }

    private fun initByPlatform() {
        mDatabind.platformImageView.setPadding(0, SizeUtils.dp2px(24f), 0, SizeUtils.dp2px(20f))
        mDatabind.platformImageView.setImageResource(
            when (UPushUtil.getPlatform(this)) {
                "huawei" -> R.mipmap.img_notification_permission_huawei
                "honor" -> R.mipmap.img_notification_permission_huawei
                "xiaomi" -> R.mipmap.img_notification_permission_xiaomi
                "oppo" -> R.mipmap.img_notification_permission_oppo
                "vivo" -> R.mipmap.img_notification_permission_vivo
                else -> R.mipmap.img_notification_permission_oppo
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Close the guide once the user comes back with notifications enabled
        if (toOpen && NotificationUtils.areNotificationsEnabled()) {
            finish()
        }
    }
}
