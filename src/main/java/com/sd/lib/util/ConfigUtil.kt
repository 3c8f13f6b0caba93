/*
 * Keeps the server's start-up config as a string-keyed map in memory and as JSON in SPUtils, and
 * reads switches and strings out of it. The map is loaded from storage when the object is first
 * touched, so a cold start sees the previous run's values until saveInitConfig replaces both
 * copies. Every reader goes through config, so a missing key reads as null, an empty string or
 * false, never as an exception.
 */
package com.sd.lib.util

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.sd.lib.base.AccountConfig
import com.sd.lib.entity.SDAppInitConfig

/**
 * The app config the server sends at start (SDAppInitConfig.config), saved so that the next start
 * reads the last one before the server answers.
 */
object ConfigUtil {
    private const val KEY_CONFIG = "initConfig"
    private const val LOGIN_BEFORE_RECHARGE = "pay.login.enable"

    /**
     * A stored value of "" (never saved) and a stored {} both give an empty map; numbers that Gson
     * reads back into Map<String, Any> come out as Double.
     */
    private var config: Map<String, Any> = SPUtils.getInstance().getString(KEY_CONFIG).takeIf { it.isNotEmpty() }
        ?.let { GsonUtils.fromJson<Map<String, Any>>(it, object : TypeToken<Map<String, Any>>() {}.type) } ?: emptyMap()

    fun saveInitConfig(initConfig: SDAppInitConfig?) {
        // When initConfig is null the switches are cleared, and the empty map is stored too,
        // rather than the old values being kept.
        config = initConfig?.config ?: emptyMap()
        SPUtils.getInstance().put(KEY_CONFIG, GsonUtils.toJson(config))
    }

    fun getInitConfig(key: String): Any? = config[key]

    private fun getString(key: String): String = config[key]?.toString() ?: ""

    /** A switch is on when the server sends true or 1. */
    private fun isOn(key: String): Boolean = getString(key) in setOf("true", "1", "1.0")

    fun isAppAudit(): Boolean = isOn(SDAppInitConfig.AUDIT_ENABLE)

    fun isNormalMode(): Boolean = !isAppAudit()

    fun isOpenPay(): Boolean = isOn(SDAppInitConfig.PAY_ENABLE)

    fun isOpenGuide(): Boolean = isOn(SDAppInitConfig.GUIDE_ENABLE)

    /** A tourist must log in before paying when the server asks for it. */
    fun isLoginBeforeRecharge(): Boolean = isOn(LOGIN_BEFORE_RECHARGE) && UserInfoManager.isNotLogin()

    /**
     * The WeChat app id is fixed in AccountConfig, not taken from the server config.
     */
    val wxPayAppId: String get() = AccountConfig.WECHAT_APP_ID

    val geoAppKey: String get() = getString(SDAppInitConfig.GEO_APP_KEY)

    fun getCustomerServiceUrl(): String = getString(SDAppInitConfig.CUSTOMER_SERVICE_URL)

    fun getCustomServiceUrl(): String = getString(SDAppInitConfig.CUSTOM_SERVICE_URL)

    fun getNormalDownloadTitle(): String = getString(SDAppInitConfig.DOWNLOAD_PAGE_TITLE)

    fun getNormalDownloadDesc(): String = getString(SDAppInitConfig.DOWNLOAD_PAGE_DESC)

    fun getNormalDownloadUrl(): String = getString(SDAppInitConfig.DOWNLOAD_PAGE_URL)

    val addFriendShareTitle: String get() = getString(SDAppInitConfig.SHARE_ADD_FRIEND_TITLE)

    val addFriendShareDescription: String get() = getString(SDAppInitConfig.SHARE_ADD_FRIEND_DESCRIPTION)

    val addFriendShareUrl: String get() = getString(SDAppInitConfig.SHARE_ADD_FRIEND_URL)
}
