/*
 * Binds contact entities to list rows, each showing the name followed by the phone number with its
 * middle digits masked.
 */
package com.zendeza.yx.friend

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendeza.yx.R
import com.zendeza.yx.entity.DetectionContactEntity

class ContactAdapter : BaseQuickAdapter<DetectionContactEntity, BaseViewHolder>(
    R.layout.item_emergency_contact
) {

    override fun convert(holder: BaseViewHolder, item: DetectionContactEntity) {
        // Keeps the first three characters and everything from index 7, so "13812345678" becomes
        // "138****5678". A phone string shorter than 7 characters throws an index exception.
        holder.setText(R.id.tv_name, item.name + " ${item.phone.substring(0, 3)}****${item.phone.substring(7)}")
    }
}
