package com.zendeza.yx.start

import android.widget.ImageView
import androidx.core.view.isVisible
import com.sd.lib.widget.load
import com.zendeza.yx.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import org.libpag.PAGView

/** Banner pages: a String item plays that PAG asset, an Int item shows that image. */
class StartBannerAdapter : BaseBannerAdapter<Any>() {
    override fun bindData(holder: BaseViewHolder<Any>, data: Any, position: Int, pageSize: Int) {
        val pag = holder.itemView.findViewById<PAGView>(R.id.pag_banner)
        val image = holder.itemView.findViewById<ImageView>(R.id.iv_banner)
        pag.isVisible = data is String
        image.isVisible = data is Int
        when (data) {
            is String -> pag.load(data)
            is Int -> image.setImageResource(data)
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_start_banner
}
