package com.zendeza.yx.util

import com.sd.lib.entity.SDAppInitConfig
import com.sd.lib.util.ConfigUtil
import com.sd.lib.util.UserInfoManager

object AdConfigUtil {
    /** The splash ad shows to non-members outside audit, when the server names an ad app. */
    fun canShowAd(): Boolean = !UserInfoManager.isVip() && !ConfigUtil.isAppAudit() &&
        !ConfigUtil.getInitConfig(SDAppInitConfig.AD_APP_ID)?.toString().isNullOrEmpty()
}
