package com.sd.lib.entity

/**
 * app版本信息
 */

data class SDAppVersionEntity(
    /**
     * 下载路径
     */
    val url: String?,
    /**
     * 是否强制升级
     */
    val forceUpdate: Boolean? = false,
    /**
     * 文案
     */
    val prompt: String?,
    /**
     * 版本
     */
    val version: String?,
)
