package com.zendeza.yx.weather

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendeza.yx.R
import com.zendeza.yx.entity.HFHourlyBean

/** One column per forecast hour: time, icon (night form from 18:00 to 6:00) and temperature. */
class HourlyAdapter(layoutResId: Int, data: MutableList<HFHourlyBean>) :
    BaseQuickAdapter<HFHourlyBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: HFHourlyBean) {
        val time = DateUtils.updateTime(item.fxTime.orEmpty())
        val hour = time.substringBefore(":").toIntOrNull() ?: 12
        holder.setText(R.id.tv_time, time)
        holder.setImageResource(R.id.iv_weather_state, WeatherUtil.weatherIcon(context, item.icon, hour < 6 || hour >= 18))
        holder.setText(R.id.tv_temperature, "${item.temp}℃")
    }
}
