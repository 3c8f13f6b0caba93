/*
 * Binds each friend row: the avatar image, an online marker and the name. A status of exactly
 * "Online" (the match is case-sensitive) gives a colored avatar border and shows status_view. Any
 * other status gives a white border and hides status_view. The demonstration account's name is
 * drawn in a different color from black.
 */
package com.zendeza.yx.home

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sd.lib.util.SDWebImage
import com.zendeza.yx.R
import com.zendeza.yx.entity.MGFriendEntity
import com.zendeza.yx.util.DemonstrateUtil

import de.hdodenhof.circleimageview.CircleImageView

class HomeFriendAdapter : BaseQuickAdapter<MGFriendEntity, BaseViewHolder>(R.layout.item_home_friend) {

    override fun convert(holder: BaseViewHolder, item: MGFriendEntity) {
        val imgAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
        SDWebImage.display(imgAvatar, item.avatar)
        imgAvatar.borderColor = if ("Online" == item.status) Color.parseColor("#5FFECC") else Color.WHITE

        holder.setGone(R.id.status_view, "Online" != item.status)
        holder.setText(R.id.tv_name, item.nickname)
        holder.setTextColor(
            R.id.tv_name,
            if (DemonstrateUtil.isDemonstrateAccount(item.friendId)) Color.parseColor("#1BCB96") else Color.BLACK
        )
    }
}
