package com.sd.lib.dialog

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sd.lib.R
import com.sd.lib.databinding.DialogNavigationAppPickBinding

/** Lists the map apps by name; a tap closes the dialog and hands the name to onPick. */
class NavigationAppPickDialog(
    context: Context,
    private val apps: List<String>,
    private val onPick: (String) -> Unit,
) : SDBottomDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogNavigationAppPickBinding.inflate(layoutInflater)
        setView(binding.root)
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_navigation_app_option, apps.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.name_textView, item)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            onPick(apps[position])
        }
        binding.listRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.listRecyclerView.adapter = adapter
        binding.cancelTextView.setOnClickListener { dismiss() }
    }
}
