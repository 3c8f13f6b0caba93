/*
 * Weather lookup by city. The key defaults to ConfigUtil.geoAppKey and extensions to "base", and
 * the path is relative to the configured base URL.
 */
package com.zendeza.yx.net

import com.mg.an.entity.MGGeoWeatherEntity
import com.sd.lib.util.ConfigUtil
import retrofit2.http.GET
import retrofit2.http.Query

interface GeoApiService {
    @GET("weather/weatherInfo?parameters")
    suspend fun getWeather(
        @Query("city") city: String,
        @Query("key") key: String = ConfigUtil.geoAppKey,
        @Query("extensions") extensions: String = "base"
    ): GeoApiResponse<MutableList<MGGeoWeatherEntity>>
}
