/*
 * Compile-time keys and app ids for third-party SDKs. BaseApplication passes UM_APP_KEY to the
 * analytics pre-init.
 */
package com.sd.lib.base

/**
 * 注册平台获取的配置
 */
object AccountConfig {
    //友盟
    const val UM_APP_KEY = "YOUR_UM_APP_KEY"
    const val UM_MESSAGE_SECRET = "YOUR_UM_MESSAGE_SECRET"

    //腾讯
    const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"

    //穿山甲
    const val BYTEDANCE_APP_ID="YOUR_BYTEDANCE_APP_ID"
}
