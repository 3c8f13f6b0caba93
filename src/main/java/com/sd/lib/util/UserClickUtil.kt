/*
 * Gates a feature on VIP status and sends anyone else to CommonRechargeActivity with source, extra
 * and the app's own recharge activity class.
 */
package com.sd.lib.util

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.sd.lib.ui.CommonRechargeActivity

object UserClickUtil {
    /** Runs block for a VIP; anyone else is sent to the app's purchase page, from source. */
    fun checkLimit(source: String, extra: Bundle, block: () -> Unit) {
        if (UserInfoManager.isVip()) {
            block()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val recharge = Class.forName(AppUtils.getAppPackageName() + ".recharge.AppRechargeActivity") as Class<out Activity>
        CommonRechargeActivity.openActivity(source, recharge, extra)
    }
}
