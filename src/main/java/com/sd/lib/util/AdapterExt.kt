package com.sd.lib.util

import android.view.LayoutInflater
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sd.lib.databinding.LayoutEmptyBinding

/** Shows the empty layout with text when the list has no items. */
fun BaseQuickAdapter<*, *>.setEmptyView(text: String = "暂无数据") {
    val binding = LayoutEmptyBinding.inflate(LayoutInflater.from(Utils.getApp()))
    binding.tvEmptyHint.text = text
    setEmptyView(binding.root)
}
