/*
 * Binds each buyer record into a marquee row. The row shows the avatar loaded from the record,
 * then one styled line with the bold nickname, a green minutes-ago count and the membership type
 * bought.
 */
package com.zendeza.yx.recharge

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sd.lib.util.SDWebImage
import com.sd.lib.widget.MarqueeAdapter
import com.zendeza.yx.R
import com.zendeza.yx.entity.MGRechargeUserEntity
import kotlin.random.Random

class BuyerAdapter : MarqueeAdapter<MGRechargeUserEntity, BaseViewHolder>(R.layout.item_recharge_buyer) {
    override fun convert(holder: BaseViewHolder, item: MGRechargeUserEntity) {
        SDWebImage.display(holder.getView(R.id.iv_avatar), item.avatar)
        holder.setText(
            R.id.info_textView,
            SpanUtils()
                .append("用户${item.nickname}").setBold()
                .append(" ${Random.nextInt(1, 10)}分钟前").setForegroundColor(Color.parseColor("#1BCB96"))
                .append(
                    when (item.vipType) {
                        2 -> " 开通了季度会员"
                        4 -> " 开通了年度会员"
                        else -> " 开通了终身会员"
                    }
                ).create()
        )
    }
}
