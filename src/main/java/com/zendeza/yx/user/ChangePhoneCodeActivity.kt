package com.zendeza.yx.user

import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.sd.lib.base.BaseActivity
import com.sd.lib.util.SDToast
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.databinding.ActivityChangePhoneCodeBinding

/**
 * Second step of changing the phone number: a code is sent to the new number on opening, and the
 * code entered moves the account to that number.
 */
class ChangePhoneCodeActivity : BaseActivity<AccountViewModel, ActivityChangePhoneCodeBinding>() {

    private val phone get() = intent.getStringExtra("phone").orEmpty()

    override fun createObserver() {
        mViewModel.smsCodeResult.observe(this) {
            // A failed send re-enables the button at once, so the code can be asked for again.
            if (it) {
                mDatabind.resendTextView.startCount()
            } else {
                mDatabind.resendTextView.isEnabled = true
            }
        }
        mViewModel.updateResult.observe(this) {
            UserInfoManager.userInfo?.let { info ->
                info.phone = phone
                UserInfoManager.saveUserInfo(info)
            }
            SDToast.showOk("手机号更换成功")
            ActivityUtils.finishActivity(ChangePhoneActivity::class.java)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "更换手机号"
        mDatabind.phoneTextView.text = "验证码已发送至 $phone"
        mDatabind.resendTextView.setOnClickListener { sendSms() }
        mDatabind.nextTextView.setOnClickListener {
            val code = mDatabind.codeInput.text.toString()
            if (code.isBlank()) {
                SDToast.showInfo("请输入验证码")
            } else {
                mViewModel.updatePhone(phone, code)
            }
        }
        sendSms()
    }

    private fun sendSms() {
        // Disabled until smsCodeResult reports back, to block repeat sends.
        mDatabind.resendTextView.isEnabled = false
        mViewModel.sendUpdateSms(phone)
    }

    companion object {
        fun openActivity(phone: String) {
            ActivityUtils.startActivity(bundleOf("phone" to phone), ChangePhoneCodeActivity::class.java)
        }
    }
}
