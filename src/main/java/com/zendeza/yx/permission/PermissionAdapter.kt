/*
 * Binds each PermissionState to one row: the icon, name and description, plus an "opened" marker
 * that is hidden whenever state is false.
 */
package com.zendeza.yx.permission

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendeza.yx.R
import com.zendeza.yx.util.PermissionState

class PermissionAdapter : BaseQuickAdapter<PermissionState, BaseViewHolder>(R.layout.item_permission_state) {
    override fun convert(holder: BaseViewHolder, item: PermissionState) {
        holder.setImageResource(R.id.iv_type, item.resId)
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_desc, item.desc)
        holder.setGone(R.id.iv_opened, !item.state)
    }
}
