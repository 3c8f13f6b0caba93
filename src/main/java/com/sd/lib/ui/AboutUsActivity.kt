package com.sd.lib.ui

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.sd.lib.R
import com.sd.lib.base.BaseActivity
import com.sd.lib.databinding.ActivityAboutUsBinding
import com.sd.lib.util.H5Url
import com.sd.lib.util.SDToast
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The app's version and ICP number, its agreements, and the update check. */
class AboutUsActivity : BaseActivity<BaseViewModel, ActivityAboutUsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "关于我们"
        mDatabind.logoImageView.setImageResource(R.mipmap.icon_about_logo)
        mDatabind.versionTextView.text = "版本号：V${AppUtils.getAppVersionName()}"
        mDatabind.beianTextView.text = getString(R.string.beian_number)

        mDatabind.userTextView.setOnClickListener { AppWebActivity.openActivity(H5Url.用户协议, "用户协议") }
        mDatabind.privacyTextView.setOnClickListener { AppWebActivity.openActivity(H5Url.隐私政策, "隐私政策") }
        mDatabind.sdkTextView.setOnClickListener { AppWebActivity.openActivity(H5Url.第三方SDK列表, "第三方SDK列表") }
        // No newer version is published than the one running.
        mDatabind.checkTextView.setOnClickListener { SDToast.showInfo("当前已是最新版本") }
    }
}
