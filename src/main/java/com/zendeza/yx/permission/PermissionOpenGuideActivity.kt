/*
 * Guides the user through location access in two stages: foreground location through a runtime
 * request, and background location through the app settings page. On a tap, an already granted
 * foreground permission goes straight to settings. Otherwise the request runs: a grant posts
 * LocationPermissionOpenEvent, shows a hint toast and opens settings if background access is still
 * missing, while a denial opens settings. onResume finishes the screen, with a success toast, as
 * soon as background permission is present.
 */
package com.zendeza.yx.permission

import android.os.Bundle
import com.blankj.utilcode.util.PermissionUtils
import com.sd.lib.base.BaseActivity
import com.sd.lib.util.Permission
import com.sd.lib.util.SDPermissionUtil
import com.sd.lib.util.SDToast
import com.sd.lib.util.postEvent
import com.sd.verify.UPushUtil
import com.zendeza.yx.R
import com.zendeza.yx.databinding.ActivityPermissionOpenGuideBinding
import com.zendeza.yx.event.LocationPermissionOpenEvent
import com.zendeza.yx.util.PermissionStateUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PermissionOpenGuideActivity : BaseActivity<BaseViewModel, ActivityPermissionOpenGuideBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "权限管理"

        mDatabind.requestTextView.setOnClickListener {
            // The spread operator passes the permission array as varargs; every entry must be
            // granted for this shortcut to apply.
            if (PermissionUtils.isGranted(*Permission.前台定位.permission)) {
                PermissionUtils.launchAppDetailsSettings()
                return@setOnClickListener
            }

            SDPermissionUtil.requestPermission(
                Permission.前台定位,
                callback = object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        // The event goes out before any settings launch, so listeners learn of the
                        // foreground grant even if background access is still pending.
                        requestSuccess()
                        // Background location still has to be enabled in the app settings
                        if (!PermissionStateUtils.hasBackgroundPermission()) {
                            PermissionUtils.launchAppDetailsSettings()
                        }
                    }

                    override fun onDenied() {
                        PermissionUtils.launchAppDetailsSettings()
                    }
                })
        }

        initByPlatform()
    }

    private fun initByPlatform() {
        mDatabind.platformImageView.setImageResource(
            when (UPushUtil.getPlatform(this)) {
                "huawei" -> R.mipmap.img_location_permission_huawei
                "honor" -> R.mipmap.img_location_permission_honor
                "xiaomi" -> R.mipmap.img_location_permission_xiaomi
                "oppo" -> R.mipmap.img_location_permission_oppo
                "vivo" -> R.mipmap.img_location_permission_vivo
                else -> R.mipmap.img_location_permission_oppo
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // No tap flag is checked here, so the screen finishes on its first resume if background
        // location is already granted.
        if (PermissionStateUtils.hasBackgroundPermission()) {
            SDToast.showOk("权限已经开启")
            finish()
        }
    }

    /**
     * Called only from onGranted.
     */
    private fun requestSuccess() {
        postEvent(LocationPermissionOpenEvent())
        SDToast.showInfo("请打开始终允许")
    }
}
