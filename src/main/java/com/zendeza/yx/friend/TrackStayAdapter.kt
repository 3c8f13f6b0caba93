/*
 * Adapter for stay points in list order. Each row shows a start, middle or end marker, the arrival
 * time, the address and how long the stay lasted.
 */
package com.zendeza.yx.friend

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendeza.yx.R
import com.zendeza.yx.entity.MGTrackEntity
import com.zendeza.yx.util.LocationUtil
import com.zendeza.yx.util.TrackUtils

class TrackStayAdapter : BaseQuickAdapter<MGTrackEntity, BaseViewHolder>(R.layout.item_friend_track_stay) {
    override fun convert(holder: BaseViewHolder, item: MGTrackEntity) {
        // Position decides the marker. A one-item list gets the start icon because index 0 is
        // checked before the last index.
        val index = holder.absoluteAdapterPosition
        if (index == 0) {
            holder.setImageResource(R.id.iv_location, R.mipmap.icon_friend_track_start)
        } else if (index == itemCount - 1) {
            holder.setImageResource(R.id.iv_location, R.mipmap.icon_friend_track_end)
        } else {
            holder.setImageResource(R.id.iv_location, R.mipmap.icon_friend_track_center)
        }
        // createTime is in milliseconds and is shown as hours and minutes only.
        holder.setText(R.id.tv_start, TimeUtils.millis2String(item.createTime, "HH:mm"))
        holder.setText(R.id.tv_address, item.address)

        // The stay length is updateTime minus createTime, converted to seconds. For example, 90000
        // ms gives 90 seconds.
        val duration = TrackUtils.duration2Text((item.updateTime - item.createTime) / 1000)
        holder.setText(R.id.tv_stay, "停留$duration")

        if (index != 0) {
            val preItem = getItem(index - 1)
            val preStayDuration = TrackUtils.duration2Text((item.createTime - preItem.updateTime) / 1000)
            val distance = LocationUtil.getDistance(preItem.toLatLng(), item.toLatLng())
        }
    }
}
