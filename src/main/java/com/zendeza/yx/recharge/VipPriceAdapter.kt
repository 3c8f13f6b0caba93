/*
 * Binds recharge price options into the standard item layout of a single-choice list. Each row
 * shows the name, the description, a large yuan price and an approximate per-day cost. The
 * selection callback is passed to BaseChoiceAdapter, whose isSelectItem decides each row's
 * selected state on every bind.
 */
package com.zendeza.yx.recharge

import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sd.lib.entity.SDRechargePriceEntity
import com.sd.lib.ui.BaseChoiceAdapter
import com.sd.lib.util.PriceUtil
import com.sd.lib.util.VipRole
import com.zendeza.yx.R

class VipPriceAdapter(onSelected: (adapter: BaseChoiceAdapter<SDRechargePriceEntity>, item: SDRechargePriceEntity) -> Unit) :
    BaseChoiceAdapter<SDRechargePriceEntity>(1, layoutResId = R.layout.item_recharge_goods, onSelected = onSelected) {

    override fun convert(holder: BaseViewHolder, item: SDRechargePriceEntity) {
        holder.setText(R.id.name_textView, item.name)
        holder.setText(R.id.describe_textView, item.description)
        holder.setText(
            R.id.price_textView,
            SpanUtils()
                .append("¥")
                .append(PriceUtil.getShowPrice(item.price))
                .setFontSize(28, true)
                .create()
        )
        // The per-day figure uses 365 days for annual and 30 for monthly, fixed text for lifetime
        // and 90 days for every other type. For example, a monthly price of 900 gives 900 / 30 =
        // 30, which PriceUtil.getShowPrice then formats.
        when (item.type) {
            VipRole.年度会员.role -> {
                holder.setText(
                    R.id.average_price_textView,
                    "约" + PriceUtil.getShowPrice(item.price / 365) + "/天"
                )
            }

            VipRole.月度会员.role -> {
                holder.setText(
                    R.id.average_price_textView,
                    "约" + PriceUtil.getShowPrice(item.price / 30) + "/天"
                )
            }

            VipRole.永久会员.role -> {
                holder.setText(R.id.average_price_textView, "约0.01/天")
            }

            else -> {
                holder.setText(
                    R.id.average_price_textView,
                    "约" + PriceUtil.getShowPrice(item.price / 90) + "/天"
                )
            }
        }
        // The selected state is reassigned on each bind so a recycled view does not carry over
        // another item's highlight.
        holder.getView<View>(R.id.content_layout).isSelected = isSelectItem(item)
        // Only lifetime-role items show the tag image; every other type hides it.
        holder.setGone(R.id.tag_imageView, item.type != VipRole.永久会员.role)
    }

    private fun isForever(item: SDRechargePriceEntity): Boolean {
        return item.name.contains("终身") || item.name.contains("永久") || item.name.contains("终生")
    }
}
