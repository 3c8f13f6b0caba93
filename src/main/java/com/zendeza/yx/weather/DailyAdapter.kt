package com.zendeza.yx.weather

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendeza.yx.R
import com.zendeza.yx.entity.HFDailyBean

/** One row per forecast day: weekday, day icon and text, highest and lowest temperature. */
class DailyAdapter(layoutResId: Int, data: MutableList<HFDailyBean>) :
    BaseQuickAdapter<HFDailyBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: HFDailyBean) {
        val date = item.fxDate?.let { TimeUtils.string2Date(it, "yyyy-MM-dd") }
        holder.setText(R.id.tv_week, if (date != null) DateUtils.getWeekOfDate(date) else item.fxDate)
        holder.setImageResource(R.id.iv_weather_state, WeatherUtil.weatherIcon(context, item.iconDay, false))
        holder.setText(R.id.tv_info, item.textDay)
        holder.setText(R.id.tv_temp_height_low, "${item.tempMax}℃ / ${item.tempMin}℃")
    }
}
