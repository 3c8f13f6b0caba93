/*
 * Checks that getWeather("郑州") yields exactly one live-weather entry whose weather text matches
 * today's textDay from a direct dailyWeather("7d", "郑州") call.
 */
package com.zendeza.yx.weather

import backend.BackendServer
import com.sd.lib.idleUntil
import com.zendeza.yx.net.HFNetworkApi
import com.zendeza.yx.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherViewModelTest {
    @Test
    fun getWeatherAnswersTheCitysLiveWeatherWithTheConfigsMapKey() {
        BackendServer.shared()
        signIn()
        val model = WeatherViewModel()
        model.getWeather("郑州")
        idleUntil { model.weatherResult.value != null }

        val live = model.weatherResult.value!!.single()
        val today = runBlocking { HFNetworkApi.service.dailyWeather("7d", "郑州") }.daily[0]
        assertEquals(today.textDay, live.weather)
        // Passes only for a plain integer string: "23" round-trips, "07" becomes "7", and "23.5"
        // throws NumberFormatException.
        assertEquals(live.temperature, live.temperature.toInt().toString())
    }
}
