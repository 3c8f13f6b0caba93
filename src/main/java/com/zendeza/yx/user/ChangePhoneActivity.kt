package com.zendeza.yx.user

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.sd.lib.base.BaseActivity
import com.sd.lib.util.SDToast
import com.zendeza.yx.databinding.ActivityChangePhoneBinding

class ChangePhoneActivity : BaseActivity<AccountViewModel, ActivityChangePhoneBinding>() {

    /**
     * Set on each tap before the check runs. A result replayed to a recreated screen before any
     * tap finds it unset and opens nothing.
     */
    private lateinit var phone: String

    override fun createObserver() {
        mViewModel.checkResult.observe(this) {
            // true: the number is already registered
            if (it) {
                mDatabind.errorTipsTextView.visibility = View.VISIBLE
            } else if (::phone.isInitialized) {
                ChangePhoneCodeActivity.openActivity(phone)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "更换手机号"
        mDatabind.nextTextView.setOnClickListener {
            phone = mDatabind.phoneEditText.text.toString()
            // Format check only. An invalid number shows a toast and sends no request.
            if (RegexUtils.isMobileSimple(phone)) {
                mViewModel.checkPhoneExist(phone)
            } else {
                SDToast.showError("请输入正确的手机号")
            }
        }
    }
}
