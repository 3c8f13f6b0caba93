/*
 * Adapter for track event rows. Every row uses the same avatar and nickname, set once through
 * setUserInfo. Each item supplies only its time, type icon and text.
 */
package com.zendeza.yx.friend

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sd.lib.util.SDWebImage
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.R
import com.zendeza.yx.util.DemonstrateUtil

class TrackDynamicAdapter : BaseQuickAdapter<EventInfo, BaseViewHolder>(R.layout.item_friend_track_dynamic) {
    var userId = 0L
    var avatar: String = ""
    var nickname: String = ""

    fun setUserInfo(userId: Long, avatar: String, nickname: String) {
        this.userId = userId
        this.avatar = avatar
        this.nickname = nickname
        // A full refresh is needed because every visible row displays the shared avatar and
        // nickname.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: EventInfo) {
        // The virtual label shows when the current user is not VIP and userId is 0, or when userId
        // is a demonstration account. For example, a VIP user with userId 0 does not see the
        // label.
        val isVirtual = (!UserInfoManager.isVip() && userId == 0L) || DemonstrateUtil.isDemonstrateAccount(userId)
        holder.getView<ImageView>(R.id.iv_avatar).let {
            SDWebImage.display(it, avatar)
        }
        holder.setText(R.id.tv_name, nickname)
        holder.setGone(R.id.tv_virtual, isVirtual.not())
        holder.setText(R.id.tv_time, item.time)
        holder.setImageResource(R.id.iv_type, item.resId)
        holder.setText(R.id.tv_info, item.info)
    }
}
