package com.zendeza.yx.util

/**
 * 权限打开状态
 */
data class PermissionState(
     val resId: Int,
     var name: String,
     var desc: String,
     var state: Boolean,
     var permission: PermissionType
){}
