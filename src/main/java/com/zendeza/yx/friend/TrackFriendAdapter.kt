/*
 * Choice adapter listing friends. BaseChoiceAdapter tracks the selection and calls onSelected, and
 * each row reflects whether its friend is currently selected.
 */
package com.zendeza.yx.friend

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sd.lib.ui.BaseChoiceAdapter
import com.sd.lib.util.SDWebImage
import com.zendeza.yx.R
import com.zendeza.yx.entity.MGFriendEntity

class TrackFriendAdapter(onSelected: (BaseChoiceAdapter<MGFriendEntity>, MGFriendEntity) -> Unit) :
    BaseChoiceAdapter<MGFriendEntity>(onSelected = onSelected, layoutId = R.layout.item_friend_track_user) {
    override fun convert(holder: BaseViewHolder, item: MGFriendEntity) {
        // A selected row marks the avatar frame as selected and shows the name. Unselected rows
        // hide the name but keep its space, since setVisible uses INVISIBLE.
        val selected = isSelectItem(item)
        holder.getView<ImageView>(R.id.iv_avatar).let {
            SDWebImage.display(it, item.avatar)
        }
        holder.getView<View>(R.id.avatar_layout).isSelected = selected
        holder.setVisible(R.id.tv_name, selected)
        holder.setText(R.id.tv_name, item.nickname)
    }
}
