/*
 * Fragment listing event entries that TrackUtils.extractTracking derives from a track list, shown
 * through TrackDynamicAdapter. A cover hides the content from non-VIP users, except for
 * demonstration accounts, and its unlock button opens the recharge screen. The host supplies the
 * user info and track data through setUserInfo and setData.
 */
package com.zendeza.yx.friend

import android.os.Bundle
import android.view.View
import com.sd.lib.base.BaseFragment
import com.sd.lib.ui.CommonRechargeActivity
import com.sd.lib.util.UserInfoManager
import com.sd.lib.util.setEmptyView
import com.zendeza.yx.databinding.FragmentFriendTrackBinding
import com.zendeza.yx.entity.MGTrackEntity
import com.zendeza.yx.recharge.AppRechargeActivity
import com.zendeza.yx.util.DemonstrateUtil
import com.zendeza.yx.util.TrackUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.FragmentExtras

class TrackDynamicFragment : BaseFragment<BaseViewModel, FragmentFriendTrackBinding>() {
    private val userId by FragmentExtras("userId", 0L)
    private val dynamicAdapter = TrackDynamicAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.trackRecyclerView.adapter = dynamicAdapter
        // The empty view appears whenever the list has no items, including when setData clears it.
        dynamicAdapter.setEmptyView()

        mDatabind.unlockLayout.setOnClickListener {
            CommonRechargeActivity.openActivity("解锁动态", AppRechargeActivity::class.java)
        }
    }

    override fun onFragmentRefresh() {
        super.onFragmentRefresh()
        val show = !UserInfoManager.isVip() && !DemonstrateUtil.isDemonstrateAccount(userId)
        mDatabind.coverLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setUserInfo(avatar: String, nickname: String) {
        // Passes this fragment's userId so that the adapter's virtual label uses the same account
        // check.
        dynamicAdapter.setUserInfo(userId, avatar, nickname)
    }

    fun setData(trackList: List<MGTrackEntity>) {
        // Uses the same condition as the adapter's virtual flag. In that case no events are
        // extracted, and the empty view shows instead.
        val dynamicList = if ((!UserInfoManager.isVip() && userId == 0L) || DemonstrateUtil.isDemonstrateAccount(userId))
            emptyList()
        else
            TrackUtils.extractTracking(trackList)
        dynamicAdapter.setList(dynamicList)
    }
}
