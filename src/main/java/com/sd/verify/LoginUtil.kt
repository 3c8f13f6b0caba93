/*
 * Starts a one-tap login from the top activity and shows its loading dialog until UVerifyUtils
 * calls back; only BaseActivity pages get a dialog.
 */
package com.sd.verify

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.sd.lib.base.BaseActivity

object LoginUtil {
    /**
     * 一键登录，登录期间在当前页面显示加载框
     */
    fun startLogin() {
        val activity: Activity = ActivityUtils.getTopActivity()

        // runCatching keeps a failure in showLoading or dismissLoading from stopping the login
        // call.
        kotlin.runCatching {
            if (activity is BaseActivity<*, *>) {
                activity.showLoading()
            }
        }

        UVerifyUtils.login(activity) {
            kotlin.runCatching {
                if (activity is BaseActivity<*, *>) {
                    activity.dismissLoading()
                }
            }
        }
    }
}
