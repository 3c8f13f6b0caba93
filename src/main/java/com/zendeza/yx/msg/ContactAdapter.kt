/*
 * Binds each friend entity to a contact row with avatar, nickname, last-location text and the edit
 * button's visibility, coloring the demonstration account's name differently. When a
 * demonstration-account row is bound and HomeViewModel.isFirstOpenFriendList() is true, it shows
 * an ExperienceFriendGuidePopup anchored on that row's track icon.
 */
package com.zendeza.yx.msg

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sd.lib.util.SDWebImage
import com.zendeza.yx.R
import com.zendeza.yx.entity.MGFriendEntity
import com.zendeza.yx.home.HomeViewModel
import com.zendeza.yx.util.DemonstrateUtil

class ContactAdapter : BaseQuickAdapter<MGFriendEntity, BaseViewHolder>(R.layout.item_msg_contact) {
    override fun convert(holder: BaseViewHolder, item: MGFriendEntity) {
        val isExperience = DemonstrateUtil.isDemonstrateAccount(item.friendId)
        SDWebImage.display(holder.getView<ImageView>(R.id.iv_avatar), item.avatar)
        holder.setText(R.id.tv_name, item.nickname)
        holder.setTextColor(R.id.tv_name, Color.parseColor(if (isExperience) "#1BCB96" else "#292D32"))
        // A null address falls back to the placeholder text rather than printing null.
        holder.setText(R.id.tv_address, "最后位置：${item.address ?: "暂无"}")
        // This check runs on every bind of that row, so the guide can appear again on rebinds
        // unless isFirstOpenFriendList returns false by then.
        if (isExperience && HomeViewModel.isFirstOpenFriendList()) {
            ExperienceFriendGuidePopup(holder.itemView.context).show(holder.getView(R.id.iv_track))
        }
        // The edit button is hidden for the demonstration account and for the user's own entry (friendId 0)
        holder.setGone(R.id.iv_edit, isExperience || item.friendId == 0L)
    }
}
