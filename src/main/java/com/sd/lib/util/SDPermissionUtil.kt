/*
 * Wraps PermissionUtils so every request shows the Permission entry's tip over the top activity
 * while the system dialog is up, and hides it once the user answers, before the caller's callback
 * runs.
 */
package com.sd.lib.util

import android.view.LayoutInflater
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils

object SDPermissionUtil {
    /** Asks for the permission, showing why at the top of the screen while the system asks. */
    fun requestPermission(permission: Permission, callback: PermissionUtils.SimpleCallback) {
        // When everything is already granted the callback runs at once, with no tip and no
        // request.
        if (PermissionUtils.isGranted(*permission.permission)) {
            callback.onGranted()
            return
        }
        // Without a top activity the request still goes out, just with no tip.
        ActivityUtils.getTopActivity()?.let {
            PermissionTipsUtil.showWithSnack(it.findViewById(android.R.id.content), LayoutInflater.from(it), permission.title, permission.description)
        }
        PermissionUtils.permission(*permission.permission).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                PermissionTipsUtil.dismiss()
                callback.onGranted()
            }

            override fun onDenied() {
                PermissionTipsUtil.dismiss()
                callback.onDenied()
            }
        }).request()
    }
}
