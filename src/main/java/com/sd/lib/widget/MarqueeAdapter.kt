/*
 * Reports Int.MAX_VALUE rows when there is data and maps every position back with position %
 * data.size, so 3 items at position 7 give item 1.
 */
package com.sd.lib.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A BRVAH adapter whose items repeat without end, for MarqueeRecyclerView. */
abstract class MarqueeAdapter<T, VH : BaseViewHolder>(layoutResId: Int) : BaseQuickAdapter<T, VH>(layoutResId) {
    override fun getItemCount(): Int = if (data.isEmpty()) super.getItemCount() else Int.MAX_VALUE

    /**
     * Empty data falls back to super's count and types, which also avoids a modulo by zero.
     */
    override fun getItemViewType(position: Int): Int =
        if (data.isEmpty()) super.getItemViewType(position) else super.getItemViewType(position % data.size)

    override fun getItem(position: Int): T = data[position % data.size]
}
