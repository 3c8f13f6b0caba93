/*
 * One constant per row of the permission state list; toOpen picks the settings screen by it.
 */
package com.zendeza.yx.util

/**
 * 权限类别
 */
enum class PermissionType() {
    定位权限,
    防休眠,
    通知状态,
    应用启动管理,
    防清理
}
