package com.zendeza.yx.msg

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.sd.lib.base.BaseActivity
import com.sd.lib.base.BaseFragment
import com.sd.lib.base.getFragment
import com.sd.lib.util.registerEvent
import com.sd.lib.util.unregisterEvent
import com.zendeza.yx.R
import com.zendeza.yx.databinding.ActivityMsgBinding
import com.zendeza.yx.entity.MGHomeEventEntity
import com.zendeza.yx.home.HomeViewModel
import org.greenrobot.eventbus.Subscribe

class MessageActivity : BaseActivity<HomeViewModel, ActivityMsgBinding>() {
    private var unreadCount = 0

    /** 联系人所有Fragment */
    private lateinit var contactFragment: FriendListFragment

    /** 消息所有Fragment */
    private lateinit var msgFragment: MessageFragment

    override fun createObserver() {
        mViewModel.notificationUnreadCountResult.observe(this) {
            mDatabind.tvCount.isVisible = it > 0
            mDatabind.tvCount.text = "$it"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent()
        unreadCount = intent.getIntExtra("unreadCount", 0)
        mDatabind.titleLayout.titleTextView.text = "好友"
        mDatabind.tvContact.isSelected = true
        initFragment()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        if (unreadCount == 0) {
            mViewModel.getUnreadNotificationCount()
        } else {
            mDatabind.tvCount.isVisible = unreadCount > 0
            mDatabind.tvCount.text = "$unreadCount"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent()
    }

    @Subscribe
    fun onNewFriendApply(friend: MGHomeEventEntity) {
        mViewModel.getUnreadNotificationCount()
    }

    fun showContactCount(count: Int) {
        mDatabind.tvContact.text = if (count == 0) "通讯录" else "通讯录 $count"
    }

    private fun initFragment() {
        //获取联系人所有Fragment
        contactFragment = getFragment(supportFragmentManager, FriendListFragment::class.java)
        //获取消息所有Fragment
        msgFragment = getFragment(supportFragmentManager, MessageFragment::class.java)

        supportFragmentManager.beginTransaction().apply {
            add(R.id.content_layout, msgFragment)
            hide(msgFragment)
            add(R.id.content_layout, contactFragment)
        }.commitNowAllowingStateLoss()
    }

    private fun initListener() {
        mDatabind.tvContact.setOnClickListener {
            it.isSelected = true
            mDatabind.msgLayout.isSelected = false

            mDatabind.tvMessage.isSelected = false
            showFragment(contactFragment)
        }
        mDatabind.msgLayout.setOnClickListener {
            unreadCount = 0
            mDatabind.tvContact.isSelected = false
            mDatabind.msgLayout.isSelected = true

            mDatabind.tvMessage.isSelected = true
            mDatabind.tvCount.isVisible = false
            showFragment(msgFragment)
        }
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            val fragments: Array<BaseFragment<*, *>> = arrayOf(
                contactFragment,
                msgFragment
            )

            fragments.forEach {
                if (it == fragment) {
                    show(fragment)
                } else {
                    hide(it)
                }
            }
        }.commitNowAllowingStateLoss()
    }
}
