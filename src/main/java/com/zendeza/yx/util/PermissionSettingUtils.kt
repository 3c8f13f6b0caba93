/*
 * Stores two user-confirmed flags, self-start and task management, as booleans in the
 * "PermissionSettingConfig" preferences. They start out false, and only the open methods set them,
 * to true.
 */
package com.zendeza.yx.util

import com.blankj.utilcode.util.SPUtils

/**
 * 权限设置工具
 */
object PermissionSettingUtils {

    /**
     * 是否打开自启动
     */
    fun isOpenStartUp(): Boolean{
        return SPUtils.getInstance("PermissionSettingConfig").getBoolean("isStartUp", false)
    }

    /**
     * 打开自启动
     */
    fun openStartUp(){
        // The third argument commits the write synchronously, so a read made right afterwards sees
        // true.
        SPUtils.getInstance("PermissionSettingConfig").put("isStartUp", true,true)
    }
    /**
     * 是否打开任务管理
     */
    fun isOpenTask(): Boolean{
        return SPUtils.getInstance("PermissionSettingConfig").getBoolean("isTask", false)
    }

    /**
     * 打开任务管理
     */
    fun openTask(){
        SPUtils.getInstance("PermissionSettingConfig").put("isTask", true, true)
    }

}
