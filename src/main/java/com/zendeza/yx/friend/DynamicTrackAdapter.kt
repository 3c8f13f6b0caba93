/*
 * Lists a friend's timeline, which mixes location stays (status 1) with other events. Status
 * serves as the view type, so each kind gets its own layout. Clicks on non-location rows are
 * filtered out, so BaseChoiceAdapter's selection can only land on location rows. A selected
 * location row has its text tinted green. A row's position in the whole list decides its start,
 * middle or end marker.
 */
package com.zendeza.yx.friend

import android.graphics.Color
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sd.lib.ui.BaseChoiceAdapter
import com.zendeza.yx.R

class DynamicTrackAdapter : BaseChoiceAdapter<EventInfo>(filterSameClickItem = true) {
    /**
     * Rows whose status is not 1 ignore clicks, so they never become the selected item.
     */
    override fun onItemClick(position: Int) {
        if (getItem(position).status == 1) {
            super.onItemClick(position)
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        return getItem(position).status
    }

    /**
     * Any view type other than 1 gets the event layout, so an unknown status is shown as an event.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == 1) {
            createBaseViewHolder(parent, R.layout.item_friend_track_stay)
        } else {
            createBaseViewHolder(parent, R.layout.item_friend_track_event)
        }
    }

    override fun convert(holder: BaseViewHolder, item: EventInfo) {
        holder.setText(R.id.tv_start, item.time)

        // The text colour is set in both branches because view holders are recycled; otherwise a
        // row that was once selected would keep its green text after being reused.
        if (item.status == 1) {
            if (isSelectItem(item)) {
                val selectColor = Color.parseColor("#1BCB96")
                holder.apply {
                    setTextColor(R.id.tv_start, selectColor)
                    setTextColor(R.id.tv_address, selectColor)
                    setTextColor(R.id.tv_stay, selectColor)
                }
            } else {
                holder.apply {
                    setTextColor(R.id.tv_start, Color.parseColor("#707070"))
                    setTextColor(R.id.tv_address, Color.parseColor("#333333"))
                    setTextColor(R.id.tv_stay, Color.parseColor("#707070"))
                }
            }

            // The position counts all items, including event rows. The first item gets the start
            // icon, the last gets the end icon, and the rest get the center icon. With a single
            // item, position 0 matches first, so it shows the start icon. If the last item is an
            // event, no location row shows the end icon.
            val absoluteAdapterPosition = holder.absoluteAdapterPosition
            if (absoluteAdapterPosition == 0) {
                holder.setImageResource(R.id.iv_location, R.mipmap.icon_friend_track_start)
            } else if (absoluteAdapterPosition == itemCount - 1) {
                holder.setImageResource(R.id.iv_location, R.mipmap.icon_friend_track_end)
            } else {
                holder.setImageResource(R.id.iv_location, R.mipmap.icon_friend_track_center)
            }

            holder.setText(R.id.tv_address, item.address)

            holder.setText(R.id.tv_stay, item.info)
        } else {
            holder.setText(R.id.tv_event, item.info)
        }

    }
}
