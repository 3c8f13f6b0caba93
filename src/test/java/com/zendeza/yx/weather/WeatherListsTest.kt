/*
 * Renders DailyAdapter and HourlyAdapter rows in a bare RecyclerView, with no activity, and checks
 * each row's texts and icon against the forecast data the adapter was given. located() loads that
 * data from BackendServer through a WeatherViewModel, show() binds the list and lays it out by
 * hand, and mipmap() turns an icon name into its resource id so it can be compared with the id
 * Robolectric records for the drawable.
 */
package com.zendeza.yx.weather

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.sd.lib.idleUntil
import com.zendeza.yx.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class WeatherListsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Measuring and laying out by hand makes the LinearLayoutManager create rows to fill 4000 px;
     * with no scrolling, child i is adapter position i, which both tests rely on.
     */
    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
        measure(1080, 4000)
        layout(0, 0, 1080, 4000)
    }

    /**
     * Reads the field of that name on R.mipmap, such as icon_100d, and throws NoSuchFieldException
     * if there is no such icon.
     */
    private fun mipmap(name: String) = R.mipmap::class.java.getField(name).getInt(null)

    private fun WeatherViewModel.located(): WeatherViewModel {
        BackendServer.shared()
        // Coordinates are passed longitude first.
        newSearchCity("113.66", "34.76")
        idleUntil { dailyResponse.value != null && hourlyResponse.value != null }
        return this
    }

    @Test
    fun forecastDaysShowWeekdayIconAndTemperatures() {
        val days = WeatherViewModel().located().dailyResponse.value!!.daily
        val row = show(DailyAdapter(R.layout.item_weather_forecast_list, days.toMutableList())).getChildAt(1)

        val day = days[1]
        // The weekday name of the day's date in Chinese, as the row shows it, such as 星期一.
        val week = SimpleDateFormat("EEEE", Locale.CHINA).format(SimpleDateFormat("yyyy-MM-dd").parse(day.fxDate!!)!!)
        assertEquals(week, row.findViewById<TextView>(R.id.tv_week).text.toString())
        assertEquals(day.textDay, row.findViewById<TextView>(R.id.tv_info).text.toString())
        assertEquals("${day.tempMax}℃ / ${day.tempMin}℃", row.findViewById<TextView>(R.id.tv_temp_height_low).text.toString())
        val icon = shadowOf(row.findViewById<ImageView>(R.id.iv_weather_state).drawable).createdFromResId
        // A daily icon name is icon_ followed by the day code and d, so code 100 gives icon_100d.
        assertEquals(mipmap("icon_${day.iconDay}d"), icon)
    }

    @Test
    fun forecastHoursShowTimeTemperatureAndNightIconAfterDark() {
        val hours = WeatherViewModel().located().hourlyResponse.value!!.hourly
        val list = show(HourlyAdapter(R.layout.item_weather_hourly_list, hours.toMutableList()))
        // Picks the first laid-out hour at 18:00 or later, since characters 11 and 12 of fxTime
        // are the hour; if no laid-out row qualifies, first throws.
        val index = (0 until list.childCount).first { hours[it].fxTime!!.substring(11, 13).toInt() >= 18 }
        val hour = hours[index]
        val column = list.getChildAt(index)

        assertEquals(hour.fxTime!!.substring(11, 16), column.findViewById<TextView>(R.id.tv_time).text.toString())
        assertEquals("${hour.temp}℃", column.findViewById<TextView>(R.id.tv_temperature).text.toString())
        // Night codes: 150 has its own icon, 151 (cloudy) has none and takes the night form of 101.
        val expected = mapOf("150" to "icon_150", "151" to "icon_101n").getOrElse(hour.icon!!) { "icon_${hour.icon}n" }
        val icon = shadowOf(column.findViewById<ImageView>(R.id.iv_weather_state).drawable).createdFromResId
        assertEquals(mipmap(expected), icon)
    }
}
