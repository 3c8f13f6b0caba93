/*
 * Screen for account security that shows the stored phone number, opens ChangePhoneActivity and,
 * after the user confirms in UnregisterDialog, calls mViewModel.close(). When closeResult emits,
 * it shows a success toast, clears the guide if the guide is enabled and then runs restartApp. The
 * phone field is refreshed on every resume.
 */
package com.zendeza.yx.user

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.sd.lib.base.BaseActivity
import com.sd.lib.guide.SplashViewModel
import com.sd.lib.ui.model.SettingViewModel
import com.sd.lib.util.ConfigUtil
import com.sd.lib.util.SDToast
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.R
import com.zendeza.yx.databinding.ActivityAccountSecureBinding
import com.zendeza.yx.im.ImRegisterUtil
import com.zendeza.yx.start.WelcomeActivity
import com.zendeza.yx.util.LocationUtil

class AccountSecureActivity : BaseActivity<SettingViewModel, ActivityAccountSecureBinding>(),
    View.OnClickListener {

    override fun onBeforeInit() {
        ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColorInt(Color.parseColor("#FAFAFA"))
            .init()
    }

    override fun createObserver() {
        // Any emitted value is treated as success; the observer follows this activity's lifecycle.
        mViewModel.closeResult.observe(this) {
            SDToast.showOk("注销成功")
            if (ConfigUtil.isOpenGuide()) {
                SplashViewModel.clearGuide()
            }
            // Restart runs last, so the toast and guide reset happen before every activity, this
            // one included, is finished.
            restartApp()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "账号安全"
        mDatabind.unregisterTextView.setOnClickListener(this)
        mDatabind.phoneLayout.setOnClickListener(this)
    }

    /**
     * Stops location and logs out of IM, then closes every screen and starts the app again from
     * the start screen.
     */
    private fun restartApp() {
        LocationUtil.stopLocation()
        ImRegisterUtil.logout()
        ActivityUtils.finishAllActivities()
        ActivityUtils.startActivity(WelcomeActivity::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Reading here rather than in initView shows a number updated on ChangePhoneActivity on
        // return; a null userInfo or phone leaves the field empty.
        mDatabind.phoneTextView.text = UserInfoManager.userInfo?.phone
    }

    override fun onClick(v: View?) {
        // A null view or any other id matches no branch and does nothing.
        when (v?.id) {
            R.id.unregister_textView -> {
                // This lambda is the only path to close() on this screen.
                val dialog = UnregisterDialog(this) {
                    mViewModel.close()
                }
                dialog.show()
            }

            R.id.phone_layout -> {
                ActivityUtils.startActivity(ChangePhoneActivity::class.java)
            }
        }
    }
}
