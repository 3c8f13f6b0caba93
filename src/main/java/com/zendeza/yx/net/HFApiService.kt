package com.zendeza.yx.net

import com.zendeza.yx.entity.HFAirNowResponse
import com.zendeza.yx.entity.HFDailyResponse
import com.zendeza.yx.entity.HFHourlyResponse
import com.zendeza.yx.entity.HFLifestyleResponse
import com.zendeza.yx.entity.HFMinutePrecResponse
import com.zendeza.yx.entity.HFNewSearchCityResponse
import com.zendeza.yx.entity.HFNowResponse
import com.zendeza.yx.entity.HFWarningResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The weather service. location is a city id from newSearchCity, or "lon,lat".
 */
interface HFApiService {
    @GET("geo/v2/city/lookup")
    suspend fun newSearchCity(@Query("location") location: String): HFNewSearchCityResponse

    @GET("v7/weather/now")
    suspend fun nowWeather(@Query("location") location: String): HFNowResponse

    /** days is "3d", "7d", "10d", "15d" or "30d". */
    @GET("v7/weather/{days}")
    suspend fun dailyWeather(@Path("days") days: String, @Query("location") location: String): HFDailyResponse

    @GET("v7/weather/24h")
    suspend fun hourlyWeather(@Query("location") location: String): HFHourlyResponse

    @GET("v7/air/now")
    suspend fun airNowWeather(@Query("location") location: String?): HFAirNowResponse

    /** type "0" asks for every index. */
    @GET("v7/indices/1d")
    suspend fun lifestyle(@Query("location") location: String?, @Query("type") type: String = "0"): HFLifestyleResponse

    @GET("v7/warning/now")
    suspend fun nowWarn(@Query("location") location: String?): HFWarningResponse

    @GET("v7/minutely/5m")
    suspend fun getMinutePrec(@Query("location") location: String?): HFMinutePrecResponse
}
