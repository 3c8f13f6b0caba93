/*
 * Locates the device, asks the view model to look up the city at those coordinates, and shows the
 * weather responses the view model publishes as LiveData. createObserver sends each response to a
 * handler that writes into the binding and into fields kept beside the views. Location starts on
 * lazy load when foreground location permission is already granted, on a city tap, on
 * pull-to-refresh, and on a permission event from the event bus. If a list response arrives before
 * initList, its backing list is still filled, and the adapter later built on that list shows it.
 */
package com.zendeza.yx.weather

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.sd.lib.base.BaseFragment
import com.sd.lib.util.ConfigUtil
import com.sd.lib.util.Permission
import com.sd.lib.util.registerEvent
import com.sd.lib.util.unregisterEvent
import com.zendeza.yx.R
import com.zendeza.yx.databinding.FragmentHfWeather2Binding
import com.zendeza.yx.entity.HFAirNowResponse
import com.zendeza.yx.entity.HFDailyBean
import com.zendeza.yx.entity.HFDailyResponse
import com.zendeza.yx.entity.HFHourlyBean
import com.zendeza.yx.entity.HFHourlyResponse
import com.zendeza.yx.entity.HFMinutePrecResponse
import com.zendeza.yx.entity.HFNowResponse
import com.zendeza.yx.event.LocationPermissionOpenEvent
import com.zendeza.yx.util.LocationUtil
import org.greenrobot.eventbus.Subscribe
import java.util.Date

class HFWeatherFragment2 : BaseFragment<WeatherViewModel, FragmentHfWeather2Binding>() {

    private var mAdapterDailyV7: DailyAdapter? = null // 每日预报适配器
    private var mAdapterHourlyV7: HourlyAdapter? = null // 逐小时预报适配器
    /**
     * The adapters are built on these exact list instances, so handlers refill them in place
     * rather than reassigning them.
     */
    private val dailyListV7 = ArrayList<HFDailyBean>() // 每日预报列表数据
    private val hourlyListV7 = ArrayList<HFHourlyBean>() // 逐小时预报列表数据
    private var mPopupWindow: PopupWindow? = null // 悬浮窗
    private var tempMaxMin //最高最低温
            : String? = null
    private var precStr //降雨
            : String? = null
    private var airStr //空气质量
            : String? = null
    private var dialogTemp //温度
            : String? = null
    private var dialogPrecipitation //降雨
            : String? = null
    private var dialogWeatherState //天气状态
            : String? = null
    private var dialogWeatherStateCode = 0 //天气状态代码
    private var dialogTempHeight = 0 //最高温度
    private var dialogTempLow = 0 //最低温度
    private var animUtil: AnimationUtil? = null

    override fun createObserver() {
        // 位置搜索结果
        mViewModel.citySearchResult.observe(this, Observer {
            // Closes the refresh indicator as soon as any search result arrives, including a null
            // one.
            mDatabind.refresh.finishRefresh()
            mDatabind.ivLocation.visibility = if (it != null) View.VISIBLE else View.GONE
            if (it != null) {
                // Uses the first match; a null or empty location list shows "--".
                mDatabind.tvCity.text =
                    it.location?.getOrNull(0)?.name ?: "--"
            }
        })

        // 获取实时天气
        mViewModel.nowResponse.observe(this, Observer {
            // The handlers take non-null responses, and the !! makes a null value posted here
            // throw.
            getNowResult(it!!)
        })
        // 获取每日天气
        mViewModel.dailyResponse.observe(this, Observer {
            getDailyResult(it!!)
        })
        // 获取逐小时天气
        mViewModel.hourlyResponse.observe(this, Observer {
            getHourlyResult(it!!)
        })
        // 获取空气质量实时
        mViewModel.airNowResponse.observe(this, Observer {
            getAirNowResult(it!!)
        })
        // 获取分钟级降水
        mViewModel.minutePrecResponse.observe(this, Observer {
            getMinutePrecResult(it!!)
        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Needed so the @Subscribe handler below receives events; onDestroyView balances it with
        // unregisterEvent.
        registerEvent()
        mPopupWindow = PopupWindow(requireContext())
        animUtil = AnimationUtil()

        mDatabind.tvCity.setOnClickListener {
            startLocation()
        }

        mDatabind.refresh.setOnRefreshListener {
            // Schedules the indicator to close after 2000 ms, so it closes even if no search
            // result comes; the city observer may close it sooner.
            mDatabind.refresh.finishRefresh(2000)
            startLocation()
        }
    }

    override fun onViewPagerLazyLoad() {
        super.onViewPagerLazyLoad()
        // Only checks the permission and never requests it, so without the grant no location is
        // started here.
        if (PermissionUtils.isGranted(*Permission.前台定位.permission)) {
            startLocation()
        }
        initList()
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun onLocationPermissionOpen(event: LocationPermissionOpenEvent) {
        // Restarts location only when ConfigUtil.isAppAudit() is false and isFirstLoad is false.
        if (!ConfigUtil.isAppAudit() && !isFirstLoad) {
            startLocation()
        }
    }

    // 开始定位
    private fun startLocation() {
        LocationUtil.getLocation(requireContext(), {
            // Coordinates go to the search as strings, longitude first.
            mViewModel.newSearchCity("${it.longitude}", "${it.latitude}")
        })
    }

    /**
     * 设置预报列表
     */
    private fun initList() {
        // 天气每日预报列表
        mAdapterDailyV7 = DailyAdapter(R.layout.item_weather_forecast_list, dailyListV7)
        mDatabind.rv.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.rv.adapter = mAdapterDailyV7

        // 天气逐小时预报列表
        mAdapterHourlyV7 = HourlyAdapter(R.layout.item_weather_hourly_list, hourlyListV7)
        val hourlyLayoutManager = LinearLayoutManager(requireContext())
        // Hourly items scroll sideways, while the daily list keeps the default vertical layout.
        hourlyLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.rvHourly.layoutManager = hourlyLayoutManager
        mDatabind.rvHourly.adapter = mAdapterHourlyV7
    }

    /**
     * 当前实时天气数据
     */
    @SuppressLint("SetTextI18n")
    private fun getNowResult(nowBaseBean: HFNowResponse) {
        // The font is loaded from assets again on every real-time response.
        val typeface = Typeface.createFromAsset(requireContext().assets, "Roboto-Light.ttf")
        mDatabind.tvTemperature.text = nowBaseBean.now.temp
        dialogTemp = nowBaseBean.now.temp
        dialogWeatherState = nowBaseBean.now.text
        // The icon string is parsed with toInt, and a null icon gives 0.
        dialogWeatherStateCode = nowBaseBean.now.icon?.toInt() ?: 0
        mDatabind.tvTemperature.typeface = typeface
        mDatabind.tvWeek.text = DateUtils.getWeekOfDate(Date())
        mDatabind.tvInfo.text = nowBaseBean.now.text
        val todayTime: String = DateUtils.updateTime(nowBaseBean.updateTime)
        // The label is followed by WeatherUtil.showTimeInfo's text for the formatted time, then
        // the time itself.
        mDatabind.tvOldTime.text = "最近更新时间：" + WeatherUtil.showTimeInfo(todayTime) + todayTime

        mDatabind.tvWindDirection.text = nowBaseBean.now.windDir
        // The row is hidden for a null or empty scale, but text is set for any non-null value; "3"
        // becomes a bold "3" followed by " 级" at size 10 in dp.
        mDatabind.llWindPower.visibility =
            if (!nowBaseBean.now.windScale.isNullOrEmpty()) View.VISIBLE else View.GONE
        nowBaseBean.now.windScale?.let {
            mDatabind.tvWindPower.text = SpanUtils().append(it).setBold()
                .append(" 级").setFontSize(10, true).create()
        }

        mDatabind.llHumidity.visibility =
            if (!nowBaseBean.now.humidity.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Same pattern as wind, so "65" shows as a bold "65" followed by a smaller " %".
        nowBaseBean.now.humidity?.let {
            mDatabind.tvHumidity.text = SpanUtils().append(it).setBold()
                .append(" %").setFontSize(10, true).create()
        }
    }

    /**
     * 当前降水数据
     */
    private fun getMinutePrecResult(minutePrecBaseBean: HFMinutePrecResponse) {
        // precStr gets a closing full stop for sentence use, while the view shows the raw summary.
        precStr = minutePrecBaseBean.summary + "。"
        dialogPrecipitation = minutePrecBaseBean.summary
        mDatabind.tvPrecipitation.text = dialogPrecipitation
        // The summary is still shown when the minute list is null or empty; only a toast is added.
        if (minutePrecBaseBean.minutely == null || minutePrecBaseBean.minutely.isNullOrEmpty()) {
            ToastUtils.showShort("分钟级降水数据为空")
        }
    }

    /**
     * 逐小时预报数据
     */
    private fun getHourlyResult(hourlyBaseBean: HFHourlyResponse) {
        val list: List<HFHourlyBean> = hourlyBaseBean.hourly
        // On an empty list the view hides, but the backing list keeps the previous items.
        mDatabind.rvHourly.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        if (list.isNotEmpty()) {
            // Clear then addAll keeps the adapter's list reference valid before notifying it.
            hourlyListV7.clear()
            hourlyListV7.addAll(list)
            mAdapterHourlyV7?.notifyDataSetChanged()
        } else {
            ToastUtils.showShort("逐小时预报数据为空")
        }
    }

    /**
     * 每日预报数据
     */
    @SuppressLint("SetTextI18n")
    private fun getDailyResult(dailyBaseBean: HFDailyResponse) {
        val list: List<HFDailyBean> = dailyBaseBean.daily
        mDatabind.rv.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        if (list.isNotEmpty()) {
            // The first entry is treated as today; tempMax "28" and tempMin "19" show as "28℃ /
            // 19℃".
            mDatabind.tvTempHeightLow.text =
                list[0].tempMax + "℃ / " + list[0].tempMin + "℃"
            tempMaxMin = "今日最高温：" + list[0].tempMax + "度，最低温：" + list[0].tempMin + "度。"
            // The strings are parsed with toInt, and a null gives 0.
            dialogTempHeight = list[0].tempMax?.toInt() ?: 0
            dialogTempLow = list[0].tempMin?.toInt() ?: 0
            dailyListV7.clear()
            dailyListV7.addAll(list)
            mAdapterDailyV7?.notifyDataSetChanged()
        } else {
            ToastUtils.showShort("天气预报数据为空")
        }
    }

    /**
     * 实时空气质量数据
     */
    private fun getAirNowResult(hfAirNowResponse: HFAirNowResponse) {
        val airNowCityBean = hfAirNowResponse.now
        // With no air data, a toast appears and the earlier text stays on screen.
        if (airNowCityBean != null) {
            airStr = "空气质量：" + airNowCityBean.aqi + "，空气" + airNowCityBean.category + "。"
            mDatabind.tvAirInfo.text = "空气" + airNowCityBean.category
        } else {
            ToastUtils.showShort("空气质量数据为空")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops event delivery once the view is gone, pairing with registerEvent in initView.
        unregisterEvent()
    }
}
