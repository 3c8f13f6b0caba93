package com.zendeza.yx.msg

import android.os.Bundle
import com.sd.lib.base.BaseFragment
import com.sd.lib.databinding.LayoutNormalRecyclerBinding
import com.sd.lib.util.registerEvent
import com.sd.lib.util.setEmptyView
import com.sd.lib.util.unregisterEvent
import com.zendeza.yx.entity.MGHomeEventEntity
import org.greenrobot.eventbus.Subscribe

/**
 * 接收消息
 */
class MessageFragment : BaseFragment<NotificationViewModel, LayoutNormalRecyclerBinding>() {
    private val msgAdapter = MsgAdapter()
    override fun createObserver() {
        mViewModel.dataListResult.observe(this) {
            // key 1 replaces the list, other keys append
            for ((key, value) in it) {
                if (key == 1) {
                    msgAdapter.setList(value)
                } else {
                    msgAdapter.addData(value)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent()
        mDatabind.listRecyclerView.adapter = msgAdapter
        msgAdapter.setEmptyView()
    }

    override fun onViewPagerLazyLoad() {
        mViewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEvent()
    }

    @Subscribe
    fun onNewFriendApply(friend: MGHomeEventEntity) {
        mViewModel.refresh()
    }
}
