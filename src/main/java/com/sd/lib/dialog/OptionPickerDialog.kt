package com.sd.lib.dialog

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sd.lib.R
import com.sd.lib.databinding.DialogOptionPickerBinding

/** Lists options; a tap hands text and position to the listener, which returns true to close. */
class OptionPickerDialog(context: Context) : SDBottomDialog(context) {
    private val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_option_picker) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.option_textView, item)
        }
    }
    private var listener: OnTextPickListener? = null

    fun setOptionList(list: List<String>) = adapter.setList(list)

    fun setOnOptionClick(listener: OnTextPickListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogOptionPickerBinding.inflate(layoutInflater)
        setView(binding.root)
        adapter.setOnItemClickListener { _, _, position ->
            if (listener?.onText(adapter.getItem(position), position) != false) dismiss()
        }
        binding.optionRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.optionRecyclerView.adapter = adapter
        binding.cancelTextView.setOnClickListener { dismiss() }
    }
}
