/*
 * Sets up app-wide services and reacts to login and logout events. The init block installs default
 * pull-to-refresh header and footer factories before any layout is built. onCreate registers on
 * the default event bus, initialises the utilities and toast, enables logging only in debug
 * builds, and pre-initialises analytics, reporting any failure to the server. A LogoutEvent opens
 * the login screen on the main thread. A LoginEvent runs the onLogin hook and then records
 * registration attribution. Subclasses can override openLoginActivity and onLogin.
 */
package com.sd.lib.base

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sd.lib.R
import com.sd.lib.event.LoginEvent
import com.sd.lib.event.LogoutEvent
import com.sd.lib.net.NetworkApi
import com.sd.lib.ui.LoginActivity
import com.sd.lib.util.KSAttributionUtil
import com.sd.lib.util.SDToast
import com.sd.lib.util.UserBehaviorUtil
import com.umeng.commonsdk.UMConfigure
import me.hgj.jetpackmvvm.base.BaseApp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseApplication : BaseApp() {

    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.transparent, R.color.black63)//全局设置主题颜色
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            //指定为经典Footer
            layout.setPrimaryColorsId(R.color.transparent, R.color.black63)//全局设置主题颜色
            ClassicsFooter(context).apply {
                setDrawableSize(20f)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)

        Utils.init(this)
        SDToast.init(this)
        LogUtils.getConfig().setLogSwitch(AppUtils.isAppDebug())

        // If pre-init throws, the exception message is reported instead of crashing app start.
        try {
            UMConfigure.preInit(
                this,
                AccountConfig.UM_APP_KEY, //appkey
                NetworkApi.CHANNEL
            )
        } catch (e: Exception) {
            UserBehaviorUtil.postToService(
                "app.umeng.init.error",
                e.message
            )
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun needReLogin(event: LogoutEvent) {
        openLoginActivity()
    }

    open fun openLoginActivity() {
        // Login opens only when some activity is on top, so nothing is launched while the app has
        // no activity.
        ActivityUtils.getTopActivity()?.let {
            LoginActivity.openActivity()
        }
    }

    @Subscribe
    fun onLogin(event: LoginEvent) {
        onLogin()
        KSAttributionUtil.onAppRegister()
    }

    open fun onLogin() {}
}
