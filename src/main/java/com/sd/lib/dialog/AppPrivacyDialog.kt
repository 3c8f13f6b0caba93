package com.sd.lib.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.sd.lib.R
import com.sd.lib.databinding.DialogAppPrivacyBinding
import com.sd.lib.ui.AppWebActivity
import com.sd.lib.util.H5Url

/** The first-start consent: the agreements can be read from the text; only a choice closes it. */
class AppPrivacyDialog(context: Context) : Dialog(context, R.style.Translucent_HALF) {
    private var listener: OnPrivacyListener? = null

    fun setPrivacyListener(listener: OnPrivacyListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogAppPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)

        val color = Color.parseColor("#3A7BFF")
        binding.contentTextView.highlightColor = Color.TRANSPARENT
        binding.contentTextView.text = SpanUtils.with(binding.contentTextView)
            .append("欢迎使用${AppUtils.getAppName()}！我们将通过")
            .append("《用户协议》").setClickSpan(color, false) { openPage(H5Url.用户协议, "用户协议") }
            .append("和")
            .append("《隐私政策》").setClickSpan(color, false) { openPage(H5Url.隐私政策, "隐私政策") }
            .append("帮助您了解我们如何收集、使用和保护您的个人信息。为了与好友共享位置，我们需要使用您的位置信息；" +
                    "您可以随时在系统设置中关闭相应权限。请您阅读并同意后开始使用。")
            .create()

        binding.agreeTextView.setOnClickListener {
            dismiss()
            listener?.onAgree()
        }
        binding.refuseTextView.setOnClickListener {
            dismiss()
            listener?.onRefuse()
        }
    }

    private fun openPage(url: String, title: String) {
        ActivityUtils.startActivity(AppWebActivity.getBundle(url, title = title), AppWebActivity::class.java)
    }
}
