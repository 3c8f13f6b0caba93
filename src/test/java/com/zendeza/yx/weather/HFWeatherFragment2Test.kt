/*
 * Robolectric tests that build HomeActivity, click its weather tab and check what
 * HFWeatherFragment2 shows once its view model has loaded data through BackendServer. Before each
 * test, setUp calls BackendServer.shared(), signIn() and HomeViewModel.isFirstOpenApp(), in that
 * order. weatherTab() is the shared way in: it clicks the tab, runs the main looper so the
 * fragment is attached, and returns the fragment looked up by its class name. Each test then
 * either sets a position with deviceAt(latitude, longitude) or sets none, and polls with idleUntil
 * until the screen reaches the expected state.
 */
package com.zendeza.yx.weather

import android.os.Looper
import android.view.ViewGroup
import backend.BackendServer
import com.sd.lib.idleUntil
import com.zendeza.yx.deviceAt
import com.zendeza.yx.entity.HFNewSearchCityResponse
import com.zendeza.yx.home.HomeActivity
import com.zendeza.yx.home.HomeViewModel
import com.zendeza.yx.net.HFNetworkApi
import com.zendeza.yx.signIn
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HFWeatherFragment2Test {
    @Before
    fun setUp() {
        BackendServer.shared()
        signIn()
        HomeViewModel.isFirstOpenApp()
    }

    /** Opens home and taps the weather tab. */
    private fun weatherTab(): HFWeatherFragment2 {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ((activity.mDatabind.homeTab.navigator as CommonNavigator).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        // Runs the posted click handling and the fragment transaction, which is needed before
        // findFragmentByTag can see the fragment.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag(HFWeatherFragment2::class.java.name) as HFWeatherFragment2
    }

    @Test
    fun withAFixTheTabShowsTheWeatherOfTheCityTheStandInFinds() {
        deviceAt(34.75, 113.62)
        val weather = weatherTab()
        val screen = weather.mDatabind
        val model = weather.mViewModel
        // Waits for 7 daily rows, 24 hourly rows and both responses, so the reads below never meet
        // a null value.
        idleUntil {
            screen.rv.adapter?.itemCount == 7 && screen.rvHourly.adapter?.itemCount == 24 &&
                model.nowResponse.value != null && model.minutePrecResponse.value != null
        }

        // The expected city comes from the same search API called directly, with the coordinates
        // written longitude first.
        val city = runBlocking { HFNetworkApi.service.newSearchCity("113.62,34.75") }.location!![0]
        val now = model.nowResponse.value!!
        val today = model.dailyResponse.value!!.daily[0]
        // Characters 11 to 15 of an ISO time such as yyyy-MM-ddT09:35+08:00 are the hour and
        // minute, here 09:35.
        val updated = now.updateTime.substring(11, 16)
        // Expected texts and view texts are compared as two lists in the same order, so one
        // failure shows every mismatching field at once.
        assertEquals(
            listOf(city.name, now.now.temp, DateUtils.getWeekOfDate(java.util.Date()), now.now.text,
                "最近更新时间：${WeatherUtil.showTimeInfo(updated)}$updated", now.now.windDir, "${now.now.windScale} 级",
                "${now.now.humidity} %", model.minutePrecResponse.value!!.summary, "${today.tempMax}℃ / ${today.tempMin}℃"),
            listOf(screen.tvCity, screen.tvTemperature, screen.tvWeek, screen.tvInfo, screen.tvOldTime, screen.tvWindDirection,
                screen.tvWindPower, screen.tvHumidity, screen.tvPrecipitation, screen.tvTempHeightLow).map { it.text.toString() })
    }

    @Test
    fun tappingTheCityAndPullingLocateAgain() {
        deviceAt(34.75, 113.62)
        val screen = weatherTab().mDatabind
        idleUntil { screen.tvCity.text.toString() == "郑州" }

        // Moving the device and then clicking the city name must locate again and replace 郑州 with
        // 北京.
        deviceAt(39.90, 116.40)
        screen.tvCity.performClick()
        idleUntil { screen.tvCity.text.toString() == "北京" }

        deviceAt(31.23, 121.47)
        // Pull-to-refresh is the third path that must locate again.
        screen.refresh.autoRefresh()
        idleUntil {
            // Advances the main looper's clock 20 ms on each poll, so work posted with a delay,
            // such as the refresh animation, gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            screen.tvCity.text.toString() == "上海"
        }
    }

    @Test
    fun withoutLocationPermissionNothingIsAskedOfTheNetwork() {
        val weather = weatherTab()
        // Gives any background request 300 ms to finish, and the idle then delivers its posted
        // results, so the null checks below would catch a request that had been made.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(weather.mViewModel.citySearchResult.value)
        assertNull(weather.mViewModel.minutePrecResponse.value)
        // 定位 is the city label shown before any search result arrives.
        assertEquals("定位", weather.mDatabind.tvCity.text.toString())
        // A search that finds no place shows the placeholder.
        weather.mViewModel.citySearchResult.value = HFNewSearchCityResponse("200", emptyList())
        assertEquals("--", weather.mDatabind.tvCity.text.toString())
    }
}
