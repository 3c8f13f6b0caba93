package com.sd.lib.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.sd.lib.R
import com.sd.lib.databinding.DialogPrivacyConfirmAgainBinding

/**
 * Asks once more for consent to the agreements. Agreeing hands onAgree the type that show was
 * called with, so the caller can resume what it was doing.
 */
class PrivacyConfirmAgainDialog(context: Context, private val onAgree: (Int) -> Unit) :
    Dialog(context, R.style.Translucent_HALF) {
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogPrivacyConfirmAgainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleTextView.text = "温馨提示"
        binding.contentTextView.text = "请阅读并同意《用户协议》和《隐私政策》"
        binding.agreeTextView.setOnClickListener {
            dismiss()
            onAgree(type)
        }
        binding.refuseTextView.setOnClickListener { dismiss() }
    }

    fun show(type: Int) {
        this.type = type
        show()
    }
}
