/*
 * A login screen where the user signs in with a phone number and an SMS code. Both the send-code
 * and login actions first check the phone format and then the agreement checkbox. If the box is
 * unticked, a privacy dialog opens, and its callback ticks the box and resumes the action that was
 * stopped. Two LiveData results from LoginViewModel then drive the code button's countdown and the
 * closing of the screen after login.
 */
package com.sd.lib.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.sd.lib.R
import com.sd.lib.base.BaseActivity
import com.sd.lib.databinding.ActivityLoginBinding
import com.sd.lib.dialog.PrivacyConfirmAgainDialog
import com.sd.lib.event.LogoutEvent
import com.sd.lib.event.UserLoginChangedEvent
import com.sd.lib.guide.SplashViewModel
import com.sd.lib.ui.model.LoginViewModel
import com.sd.lib.util.H5Url
import com.sd.lib.util.SDToast
import com.sd.lib.util.postEvent
import me.hgj.jetpackmvvm.ext.view.afterTextChange

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(), View.OnClickListener {
    /**
     * Created lazily and reused for both actions. The callback always ticks the agreement box
     * first. A value of 1 then requests the SMS directly, and any other value replays the login
     * click so that its checks run again. The send-code path calls show(1) and the login path
     * calls show(2).
     */
    private val oncePrivacyDialog: PrivacyConfirmAgainDialog by lazy {
        PrivacyConfirmAgainDialog(this) {
            mDatabind.loginAgreementCheckBox.isChecked = true
            if (it == 1) {
                mViewModel.sendSms(phone)
            } else {
                mDatabind.loginTextView.performClick()
            }
        }
    }

    /**
     * Read fresh from the field on every access, so it always reflects the current input.
     */
    private val phone get() = mDatabind.phoneEditText.text.toString()

    override fun createObserver() {
        // On success the code button starts its countdown. On failure it is re-enabled, undoing
        // the disable done before the request in onClick.
        mViewModel.sendResult.observe(this) {
            if (it) {
                mDatabind.codeTextView.startCount()
            } else {
                mDatabind.codeTextView.isEnabled = true
            }
        }
        // A false result does nothing here, so the screen stays open for another attempt.
        mViewModel.loginResult.observe(this) {
            if (it) {
                postEvent(UserLoginChangedEvent())
                SplashViewModel.saveHasGuide()

                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "登录"

        mDatabind.codeTextView.setOnClickListener(this)
        mDatabind.loginTextView.setOnClickListener(this)
        mDatabind.oneKeyLogin.setOnClickListener(this)

        // Taken from the "isAgree" extra that openActivity puts in the bundle. It defaults to
        // unticked.
        mDatabind.loginAgreementCheckBox.isChecked = intent.getBooleanExtra("isAgree", false)

        // With a transparent highlight, tapping a link span shows no coloured background.
        mDatabind.agreementTextView.highlightColor = Color.TRANSPARENT
        val color = Color.parseColor("#01D394")
        mDatabind.agreementTextView.text = SpanUtils.with(mDatabind.agreementTextView)
            .append("《用户协议》")
            .setClickSpan(color, false) {
                ActivityUtils.startActivity(
                    AppWebActivity.getBundle(
                        H5Url.用户协议,
                        title = "用户协议"
                    ), AppWebActivity::class.java
                )
            }
            .append("和")
            .append("《隐私政策》").setClickSpan(color, false) {
                ActivityUtils.startActivity(
                    AppWebActivity.getBundle(
                        H5Url.隐私政策,
                        title = "隐私政策"
                    ), AppWebActivity::class.java
                )
            }.create()

        // The lambda ignores its argument and reads both fields, so a change to either one
        // recomputes the state. Login is enabled only when both fields are non-empty; format
        // checks wait for the click.
        val updateLoginEnabled: (s: String) -> Unit = {
            val phoneText = mDatabind.phoneEditText.text
            val codeText = mDatabind.codeEditText.text
            mDatabind.loginTextView.isEnabled = !phoneText.isNullOrEmpty() && !codeText.isNullOrEmpty()
        }
        mDatabind.phoneEditText.afterTextChange(updateLoginEnabled)
        mDatabind.codeEditText.afterTextChange(updateLoginEnabled)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The phone format is checked before the agreement. The button is disabled only just
            // before the request, so an invalid number or the dialog leaves it enabled.
            R.id.code_textView -> {
                val phone = phone
                if (RegexUtils.isMobileSimple(phone)) {
                    if (!mDatabind.loginAgreementCheckBox.isChecked) {
                        oncePrivacyDialog.show(1)
                    } else {
                        mDatabind.codeTextView.isEnabled = false
                        mViewModel.sendSms(phone)
                    }
                } else {
                    SDToast.showInfo("请输入正确的手机号")
                }
            }
            R.id.login_textView -> {
                val phone = phone
                if (!RegexUtils.isMobileSimple(phone)) {
                    SDToast.showInfo("请输入正确的手机号")
                    return
                }

                val code = mDatabind.codeEditText.text.toString()
                // Whitespace alone counts as empty, for example "  ".
                if (code.trim().isEmpty()) {
                    SDToast.showInfo("请输入验证码")
                    return
                }

                // The agreement is checked last, so the replayed click from the dialog revalidates
                // the phone and code before logging in.
                if (!mDatabind.loginAgreementCheckBox.isChecked) {
                    oncePrivacyDialog.show(2)
                    return
                }
                mViewModel.loginWithPhone(phone, code)
            }
            R.id.one_key_login -> {
                // Only posts a LogoutEvent; this screen takes no other action here.
                postEvent(LogoutEvent())
            }
        }
    }

    companion object {
        fun openActivity(isAgree: Boolean = false) {
            ActivityUtils.startActivity(bundleOf("isAgree" to isAgree), LoginActivity::class.java)
        }
    }
}
