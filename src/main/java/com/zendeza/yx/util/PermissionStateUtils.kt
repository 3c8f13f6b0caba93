/*
 * Reports the app's permission and background-running states and sends the user to the screen that
 * turns each one on. getPermissionStateList builds one PermissionState per PermissionType, and its
 * state comes from live system checks or from the flags in PermissionSettingUtils. isAllOpened is
 * true only when every entry is on. toOpen maps a PermissionType from that list to its guide
 * activity or system settings page.
 */
package com.zendeza.yx.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.sd.lib.util.Permission
import com.sd.verify.UPushUtil
import com.zendeza.yx.R
import com.zendeza.yx.permission.AutoStartOpenGuideActivity
import com.zendeza.yx.permission.BackRunningOpenGuideActivity
import com.zendeza.yx.permission.NotificationOpenGuideActivity
import com.zendeza.yx.permission.PermissionOpenGuideActivity
import com.zendeza.yx.permission.TaskKeepGuideActivity

object PermissionStateUtils {

    /**
     * 跳转到开启权限的界面
     */
    fun toOpen(type: PermissionType) {
        // Covers all five PermissionType constants; each one opens its own guide activity, except
        // the anti-sleep case.
        when (type) {
            PermissionType.定位权限 -> {
                ActivityUtils.startActivity(PermissionOpenGuideActivity::class.java)
            }

            PermissionType.应用启动管理 -> {
                ActivityUtils.startActivity(AutoStartOpenGuideActivity::class.java)
            }

            PermissionType.通知状态 -> {
                ActivityUtils.startActivity(NotificationOpenGuideActivity::class.java)
            }

            PermissionType.防休眠 -> {
                val platform = UPushUtil.getPlatform(Utils.getApp())
                // Only when UPushUtil reports "huawei" or "honor" does the app ask the system
                // battery-optimization dialog directly; every other platform gets the guide
                // activity.
                if(platform == "huawei" || platform == "honor"){
                    requestIgnoreBatteryOptimizations()
                }else{
                    ActivityUtils.startActivity(BackRunningOpenGuideActivity::class.java)
                }
            }

            PermissionType.防清理 -> {
                ActivityUtils.startActivity(TaskKeepGuideActivity::class.java)
            }
        }
    }

    private fun requestIgnoreBatteryOptimizations(){
        try {
            val context = Utils.getApp()
            val intent = Intent()
            val packageName = context.packageName
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // This action needs the package URI in the form "package:<name>" to show the whitelist
            // dialog for this app.
            intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            intent.data = Uri.parse("package:$packageName")
            // Started from the current top activity; if it fails, for example because no activity
            // can handle the intent, the catch opens the app details settings page.
            ActivityUtils.getTopActivity().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            PermissionUtils.launchAppDetailsSettings()
        }
    }


    /**
     * 权限状态列表
     */
    fun getPermissionStateList(): List<PermissionState> {
        // The list order is fixed: location, battery, notification, self-start, task. Each state
        // is read fresh on every call, so callers must call again after the user returns from
        // settings.
        return listOf(
             PermissionState(
                 R.mipmap.icon_permission_location, "允许定位后台运行", "开启后与对方实时共享你的\n位置",
                 hasBackgroundPermission(), PermissionType.定位权限
             ),
            PermissionState(
                R.mipmap.icon_permission_dormancy,
                "防止被省电模式误关闭",
                "后台一直运行才能更新数据",
                isIgnoreBatteryOptimizations(),
                PermissionType.防休眠,
            ),
            PermissionState(
                R.mipmap.icon_permission_notification,
                "允许消息通知",
                "实时了解对方动态",
                NotificationUtils.areNotificationsEnabled(),
                PermissionType.通知状态
            ),
            PermissionState(
                R.mipmap.icon_permission_auto_start,
                "允许应用自启动",
                "实时接收消息通知，不遗漏关键信息",
                PermissionSettingUtils.isOpenStartUp(),
                PermissionType.应用启动管理
            ),
            PermissionState(
                R.mipmap.icon_permission_task,
                "防止被清理程序清除",
                "防止应用程序被清除，后台一直运行才能更新数据",
                PermissionSettingUtils.isOpenTask(),
                PermissionType.防清理
            )
        )
    }

    //是否加入电量优化白名单
    fun isIgnoreBatteryOptimizations(): Boolean {
        // True when the system has put this package on the battery-optimization whitelist.
        val context = Utils.getApp()
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    //判断前台定位权限是否授权
    fun hasForegroundPermission(): Boolean {
        // Spreads the permission array so that isGranted is true only if all of them are granted.
        return PermissionUtils.isGranted(*Permission.前台定位.permission)
    }

    //判断后台定位权限是否授权
    fun hasBackgroundPermission(): Boolean {
        // Android 10 (Q) and above checks the "LOCATION" group through PermissionUtils; below Q
        // the foreground location permissions are checked instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return PermissionUtils.isGranted("LOCATION")
        } else {
            return PermissionUtils.isGranted(*Permission.前台定位.permission)
        }
    }

    //是否所有权限都开启了
    fun isAllOpened(): Boolean {
        // Rebuilds the whole list, so every check runs again; an all-true list gives true.
        return getPermissionStateList().all { it.state }
    }
}
