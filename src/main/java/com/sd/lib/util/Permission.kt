/*
 * Groups the Android permissions that are asked for in one request with the title and text of the
 * tip that PermissionTipsUtil shows for them.
 */
package com.sd.lib.util

import android.Manifest

/** The permissions the app asks for, each with the explanation shown while the system asks. */
enum class Permission(val permission: Array<String>, val title: String, val description: String) {
    前台定位(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        "位置权限使用说明",
        "用于获取您的位置，与好友互相共享位置、记录轨迹"
    ),
    存储权限(
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
        "存储权限使用说明",
        "用于从相册选择图片，设置您的头像"
    ),
}
