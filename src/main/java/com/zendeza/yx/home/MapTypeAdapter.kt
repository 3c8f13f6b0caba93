/*
 * Binds one map-type choice row: the item's icon and name are shown, and whether the base choice
 * adapter reports the item as selected sets the icon view's selected flag and picks one of two
 * fixed name colors.
 */
package com.zendeza.yx.home

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sd.lib.entity.SDNormalItemEntity
import com.sd.lib.ui.BaseChoiceAdapter
import com.zendeza.yx.R

class MapTypeAdapter:BaseChoiceAdapter<SDNormalItemEntity>(mLayoutId = R.layout.item_map_type_setting){
    override fun convert(holder: BaseViewHolder, item: SDNormalItemEntity) {
        // Read once so the icon and the text color always agree for the same bind.
        val isSelected = isSelectItem(item)

        holder.getView<ImageView>(R.id.iv_type).apply {
            setImageResource(item.resId)
            this.isSelected = isSelected
        }

        holder.getView<TextView>(R.id.tv_name).apply {
            text = item.name
            setTextColor(Color.parseColor(if (isSelected) "#01D394" else "#292D32"))
        }
    }

}
