/*
 * Wraps an optional map of string keys to untyped values and defines the dotted key names looked
 * up in it. Some keys reuse a base name with a trailing 2 for a second set.
 */
package com.sd.lib.entity

class SDAppInitConfig {
    /**
     * Null until assigned; values are typed Any, so each read must check and cast, and an absent
     * key yields null.
     */
    var config: Map<String, Any>? = null

    /**
     * Constants sit in the companion, so they are referenced on the class without an instance.
     */
    companion object {
        /**
         * 高德key
         */
        const val GEO_APP_KEY = "gaode.key"

        /**
         * 人工客服链接
         */
        const val CUSTOMER_SERVICE_URL = "customer.service.url"

        /**
         * 微信客服
         */
        const val CUSTOM_SERVICE_URL = "wechat.customer.url"

        /**
         * 后台隐藏开关
         */
        const val APP_BACKGROUND_RECENT = "back.hide.switch"

        /**
         * 客服离线提示
         */
        const val SERVICE_OFFLINE_TIP = "support.not.online.tip"

        /**
         * 充值的颜色
         */
        const val RECHARGE_TIP_COLOR = "recharge.tips.color"

        /**
         * 默认播放时长
         */
        const val DEFAULT_CALL_DURATION = "call.duration"

        /**
         * 支付开关
         */
        const val PAY_ENABLE = "pay.switch"

        /**
         * 是否开启退款
         */
        const val REFUND_ENABLE = "refund.enable"

        /**
         * 是否审核版本
         */
        const val AUDIT_ENABLE = "audit.switch"

        /**
         * 是否需要显示引导页
         */
        const val GUIDE_ENABLE = "guide.enable"
        /**
         * 充值落地页开关
         */
        const val GUIDE_PAY_ENABLE = "paid.landing.page"


        /**
         * 支付类型
         */
        const val PAY_TYPE_CHANNEL = "pay.type"

        /**
         * 添加到桌面的引导
         */
        const val HOME_ADD_TIPS = "home.add.tips"

        /**
         * 是否需要显示添加桌面弹窗
         */
        const val NEED_SHOW_HOME_ADD_TIPS = "home.add.tips.enable"

        /**
         * 加好友页面
         */
        const val SHARE_ADD_FRIEND_TITLE = "share.title"
        const val SHARE_ADD_FRIEND_DESCRIPTION = "share.description"
        /**
         * Title, description and URL keys form one group for the add-friend share page.
         */
        const val SHARE_ADD_FRIEND_URL = "share.landing.page.url"

        /**
         * 落地页
         */
        const val DOWNLOAD_PAGE_TITLE = "share.title2"
        /**
         * Same three keys as the add-friend group, each with a trailing 2.
         */
        const val DOWNLOAD_PAGE_DESC = "share.description2"
        const val DOWNLOAD_PAGE_URL = "share.landing.page.url2"

        /**
         * 广告
         */
        const val AD_CONFIG = "ad.info"
        /**
         * Ad app and splash ids have their own keys besides the ad.info entry.
         */
        const val AD_APP_ID = "ad.appId"
        const val AD_SPLASH_ID = "ad.splashId"
    }
}
