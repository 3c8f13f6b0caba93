/*
 * A bottom dialog with a text wheel. textList, defaultPosition and titleText can be set before or
 * after the dialog is created. Before onCreate their setters only store the value, and initView
 * later copies it into the views. After onCreate each setter updates its view directly. The
 * confirm button reports the wheel's current item to textPickListener.
 */
package com.sd.lib.dialog

import android.content.Context
import android.os.Bundle
import com.sd.lib.databinding.DialogTextPickerBinding

class TextPickerDialog(context: Context) : SDBottomDialog(context) {
    private lateinit var binding: DialogTextPickerBinding

    var textList: List<String>?= null
        set(value) {
            field = value
            if (this::binding.isInitialized) {
                binding.textPicker.setData(value)
            }
        }

    var defaultPosition: Int = 0
        set(value) {
            field = value
            if (this::binding.isInitialized) {
                binding.textPicker.setDefaultPosition(value)
            }
        }

    var titleText: String = ""
        set(value) {
            field = value
            if (this::binding.isInitialized) {
                binding.titleTextView.text = value
            }
        }

    var textPickListener: OnTextPickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogTextPickerBinding.inflate(layoutInflater).apply {
            setView(this.root)
        }
        initView()
    }

    private fun initView() {
        binding.titleTextView.text = titleText
        binding.textPicker.setData(textList)
        binding.textPicker.setDefaultPosition(defaultPosition)
        // With no listener, confirm just closes the dialog. With a listener, the dialog closes
        // only when onText returns true, so returning false keeps it open, for example to reject a
        // choice.
        binding.confirmButton.setOnClickListener {
            val position = binding.textPicker.wheelView.currentPosition
            val listener = textPickListener
            if (listener == null) {
                dismiss()
            } else {
                // A null list, or a position it has no text for, yields "" while still reporting
                // the wheel position.
                val text = textList?.getOrNull(position) ?: ""
                val intercept = listener.onText(text, position)
                if (intercept) dismiss()
            }
        }
    }
}
