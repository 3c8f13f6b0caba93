/*
 * Lists a friend's stay points and keeps that list in step with a map in the host activity. The
 * host passes raw tracks to setData, which either shows the empty view or the stays that
 * TrackUtils extracts. A tapped row is sent to the activity's clickMarker, and the activity calls
 * selectStay or unSelectStay when a marker is tapped. On each refresh, a cover is shown to users
 * who are not VIP, and the blur and tip are hidden for the demonstration account.
 */
package com.zendeza.yx.friend

import android.os.Bundle
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.blankj.utilcode.util.SizeUtils
import com.sd.lib.base.BaseFragment
import com.sd.lib.databinding.LayoutEmptyBinding
import com.sd.lib.ui.CommonRechargeActivity
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.databinding.FragmentFriendTrackBinding
import com.zendeza.yx.entity.MGTrackEntity
import com.zendeza.yx.recharge.AppRechargeActivity
import com.zendeza.yx.util.DemonstrateUtil
import com.zendeza.yx.util.TrackUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.FragmentExtras

class TrackStayFragment : BaseFragment<BaseViewModel, FragmentFriendTrackBinding>() {
    /**
     * In the shown code this is read only to decide whether the demonstration account sees the
     * blur and tip.
     */
    private val userId by FragmentExtras("userId", 0L)
    private val trackAdapter = DynamicTrackAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.trackRecyclerView.adapter = trackAdapter
        // The empty view has a fixed height of 230dp, so the list area keeps a visible size when
        // there are no stays.
        trackAdapter.setEmptyView(LayoutEmptyBinding.inflate(layoutInflater).root.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(230f))
        })
        trackAdapter.setOnSelected { _, item ->
            val activity = requireActivity()
            // The tap only moves the map when the host is a FriendTrackActivity; any other host
            // gets no callback from here.
            if (activity is FriendTrackActivity) {
                activity.clickMarker(item.id)
            }
        }
        mDatabind.unlockLayout.setOnClickListener {
            CommonRechargeActivity.openActivity(
                "解锁动态",
                AppRechargeActivity::class.java
            )
        }
    }

    override fun onFragmentRefresh() {
        super.onFragmentRefresh()
        // The cover sits over the list for users who are not VIP, and unlockLayout inside it opens
        // the recharge screen.
        mDatabind.coverLayout.isVisible = !UserInfoManager.isVip()

        // For the demonstration account the cover can still be shown, but without the blur and the
        // tip text.
        if (DemonstrateUtil.isDemonstrateAccount(userId)) {
            mDatabind.blurView.isGone = true
            mDatabind.tvCoverTips.isGone = true
        } else {
            mDatabind.blurView.isVisible = true
            mDatabind.tvCoverTips.isVisible = true
        }
    }

    fun selectStay(id: Long) {
        // An id that is not in the list gives -1, and that value is passed to selectItem
        // unchanged.
        val index = trackAdapter.data.indexOfFirst { it.id == id }
        trackAdapter.selectItem(index)
    }

    fun unSelectStay() {
        trackAdapter.resetSelect()
    }

    fun setData(trackList: List<MGTrackEntity>) {
        if (trackList.isEmpty()) {
            // The empty view is switched on only here, and setList(null) clears any earlier stays.
            trackAdapter.isUseEmpty = true
            trackAdapter.setList(null)
            return
        }

        // isUseEmpty is not touched on this path, so it keeps any value set by an earlier empty
        // call.
        trackAdapter.setList(TrackUtils.extractTracking(trackList))
    }
}
