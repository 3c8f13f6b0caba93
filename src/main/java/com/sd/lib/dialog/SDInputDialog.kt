/*
 * A bottom input dialog: show(config) stores an InputConfig, fills the views from it and then
 * shows the dialog. setView does nothing until the binding exists, so on the first show onCreate
 * inflates the layout and fills the views again. The keyboard opens shortly after each start and
 * is hidden on every dismissal. Confirming passes the typed text to confirmListener.
 */
package com.sd.lib.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.sd.lib.R
import com.sd.lib.databinding.DialogEditContentBinding

class SDInputDialog(context: Context) : SDBottomDialog(context, R.style.BottomInputDialog),
    View.OnClickListener {

    private lateinit var binding: DialogEditContentBinding
    private var config: InputConfig? = null
    var confirmListener: OnInputConfirmListener?=null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.message_positive -> {
                config?.let {
                    // If input is required and the field is empty, returning here keeps the dialog
                    // and the keyboard open.
                    if (it.isMustInput && binding.contentEditText.text.isNullOrEmpty()) {
                        return
                    }
                }
                confirmListener?.onInputContent(binding.contentEditText.text.toString())
            }
            R.id.close_imageView -> dismiss()
            else -> {}
        }

        binding.contentEditText.clearFocus()
        KeyboardUtils.hideSoftInput(binding.contentEditText)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DialogEditContentBinding.inflate(layoutInflater).apply {
            this@SDInputDialog.binding = this

            setView(this.root)

            // Hides the keyboard however the dialog closes, including paths that do not go through
            // onClick.
            setOnDismissListener {
                binding.contentEditText.clearFocus()
                KeyboardUtils.hideSoftInput(binding.contentEditText)
            }

            setView()
        }
    }

    override fun onStart() {
        super.onStart()
        // Posted on the edit text to run 100 ms later, instead of opening the keyboard directly
        // inside onStart.
        binding.contentEditText.postDelayed({
            KeyboardUtils.showSoftInput(binding.contentEditText) // 显示软键盘
        }, 100L)
    }

    private fun setView() {
        // Click listeners are attached only here, so a dialog shown with plain show() and no
        // config has buttons that do nothing.
        config?.let { inputConfig ->
            if (!this::binding.isInitialized) return

            binding.messageTitle.text = inputConfig.title
            binding.contentEditText.setHint(inputConfig.hint)
            binding.contentEditText.setText(inputConfig.content)
            binding.messagePositive.text = inputConfig.positive
            binding.describeTextView.text = inputConfig.describe

            binding.messagePositive.setOnClickListener(this)
            binding.closeImageView.setOnClickListener(this)
        }
    }

    fun show(config: InputConfig) {
        this.config = config
        setView()
        show()
    }
}
