/*
 * A test screen that sets its title, its confirm-button text and a label showing
 * NetworkApi.CHANNEL. Item clicks reach onItemClick through OnItemClickListener but have no
 * effect.
 */
package com.sd.lib.ui

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sd.lib.base.BaseActivity
import com.sd.lib.databinding.ActivityTestBinding
import com.sd.lib.net.NetworkApi
import com.sd.lib.ui.model.TestViewModel

class TestActivity : BaseActivity<TestViewModel, ActivityTestBinding>(), OnItemClickListener {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "测试"
        // The channel value is shown after a fixed prefix.
        mDatabind.channelTextView.text = "渠道：" + NetworkApi.CHANNEL
        mDatabind.titleLayout.functionTextView.text = "确定"
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
