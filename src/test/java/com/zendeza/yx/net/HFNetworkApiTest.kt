/*
 * Starts the shared BackendServer and then calls HFNetworkApi.service: a "longitude,latitude"
 * string resolves to a city, and that city's id feeds a 7-day daily forecast. The test expects 7
 * days, each with a maximum temperature not below its minimum.
 */
package com.zendeza.yx.net

import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HFNetworkApiTest {
    @Test
    fun cityLookupFindsTheNearestCityWhoseForecastFollows() = runBlocking<Unit> {
        BackendServer.shared()
        val city = HFNetworkApi.service.newSearchCity("113.66,34.76")
        assertEquals("郑州", city.location!![0].name)

        val daily = HFNetworkApi.service.dailyWeather("7d", city.location!![0].id!!)
        assertTrue(daily.isSucces())
        assertEquals(7, daily.daily.size)
        assertTrue(daily.daily.all { it.tempMax!!.toInt() >= it.tempMin!!.toInt() })
    }
}
