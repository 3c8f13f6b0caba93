/*
 * Fragment that shows the first and last addresses of a track list as start and end, or an empty
 * layout when there is no data. Its two buttons ask the host FriendTrackActivity to switch to the
 * stay or dynamic view. On refresh it covers the content when the current user is not VIP, unless
 * the viewed userId is a demonstration account.
 */
package com.zendeza.yx.friend

import android.os.Bundle
import android.view.View
import com.sd.lib.base.BaseFragment
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.databinding.FragmentFriendDataBinding
import com.zendeza.yx.entity.MGTrackEntity
import com.zendeza.yx.util.DemonstrateUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.FragmentExtras

class TrackDataFragment : BaseFragment<BaseViewModel, FragmentFriendDataBinding>() {
    /**
     * Read from the fragment arguments under "userId", defaulting to 0.
     */
    private val userId by FragmentExtras("userId", 0L)
    override fun initView(savedInstanceState: Bundle?) {
        // The safe cast means clicks do nothing when the host is another activity.
        mDatabind.tvTrack.setOnClickListener {
            (requireActivity() as? FriendTrackActivity)?.showStay()
        }

        mDatabind.tvDynamic.setOnClickListener {
            (requireActivity() as? FriendTrackActivity)?.showDynamic()
        }
    }

    fun setData(trackList: List<MGTrackEntity>?) {
        if (trackList.isNullOrEmpty()) {
            mDatabind.contentLayout.visibility = View.GONE
            mDatabind.emptyLayout.root.visibility = View.VISIBLE
        } else {
            mDatabind.contentLayout.visibility = View.VISIBLE
            mDatabind.emptyLayout.root.visibility = View.GONE
            // A one-entry list shows the same address as both start and end.
            mDatabind.tvStart.text = "起点：${trackList.first().address}"
            mDatabind.tvEnd.text = "终点：${trackList.last().address}"
        }
    }

    override fun onFragmentRefresh() {
        super.onFragmentRefresh()
        // For example, a non-VIP user viewing a demonstration account sees no cover.
        val show = !UserInfoManager.isVip() && !DemonstrateUtil.isDemonstrateAccount(userId)
        mDatabind.coverLayout.visibility = if (show) View.VISIBLE else View.GONE
    }
}
