/*
 * Fetches weather data from two remote services and publishes each result to its own LiveData for
 * observers. Each method wraps one service call in the request helper and posts the success value
 * with postValue, so observers see only the latest result. newSearchCity is the main entry point:
 * it resolves coordinates to a city, then starts five follow-up requests keyed by the first
 * matched city's id.
 */
package com.zendeza.yx.weather

import androidx.lifecycle.MutableLiveData
import com.mg.an.entity.MGGeoWeatherEntity
import com.zendeza.yx.entity.HFAirNowResponse
import com.zendeza.yx.entity.HFDailyResponse
import com.zendeza.yx.entity.HFHourlyResponse
import com.zendeza.yx.entity.HFLifestyleResponse
import com.zendeza.yx.entity.HFMinutePrecResponse
import com.zendeza.yx.entity.HFNewSearchCityResponse
import com.zendeza.yx.entity.HFNowResponse
import com.zendeza.yx.entity.HFWarningResponse
import com.zendeza.yx.net.GeoNetworkApi
import com.zendeza.yx.net.HFNetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class WeatherViewModel : BaseViewModel() {
    val weatherResult = MutableLiveData<List<MGGeoWeatherEntity>>()
    val citySearchResult = MutableLiveData<HFNewSearchCityResponse>()
    val nowResponse = MutableLiveData<HFNowResponse>()
    val dailyResponse = MutableLiveData<HFDailyResponse>()
    val hourlyResponse = MutableLiveData<HFHourlyResponse>()
    val airNowResponse = MutableLiveData<HFAirNowResponse>()
    val lifestyleResponse = MutableLiveData<HFLifestyleResponse>()
    val warningResponse = MutableLiveData<HFWarningResponse>()
    val minutePrecResponse = MutableLiveData<HFMinutePrecResponse>()

    fun getWeather(city: String) {
        request(
            {
                GeoNetworkApi.service.getWeather(city)
            },
            {
                weatherResult.postValue(it)
            }
        )
    }

    /**
     * Coordinates are joined as "lon,lat", so lon "116.40" and lat "39.90" give "116.40,39.90".
     * The follow-up requests start only inside the success lambda, once the lookup returns. The
     * minute-precipitation request is started at the end without waiting, uses the raw
     * coordinates, and runs alongside the lookup.
     */
    fun newSearchCity(lon: String, lat: String) {
        request({
            HFNetworkApi.service.newSearchCity("$lon,$lat")
        }, {
            citySearchResult.postValue(it)
            if (!it.location.isNullOrEmpty()) {
                // Only the first match is used, and a null id becomes an empty string that is
                // still passed to all five calls.
                val cityId = it.location!![0].id ?: ""
                nowWarn(cityId)
                nowWeather(cityId)
                hourlyWeather(cityId)
                dailyWeather(cityId)
                lifestyle(cityId)
            }
        }, {
            // Only this method supplies a failure lambda; it posts null, so observers of
            // citySearchResult must handle null.
            citySearchResult.postValue(null)
        })
        getMinutePrec("$lon,$lat")
    }

    fun nowWeather(location: String) {
        request({
            HFNetworkApi.service.nowWeather(location)
        }, {
            nowResponse.postValue(it)
        })
    }

    fun dailyWeather(location: String) {
        request({
            // The daily forecast is always requested with the fixed "7d" argument.
            HFNetworkApi.service.dailyWeather("7d", location)
        }, {
            dailyResponse.postValue(it)
        })
    }

    fun hourlyWeather(location: String) {
        request({
            HFNetworkApi.service.hourlyWeather(location)
        }, {
            hourlyResponse.postValue(it)
        })
    }

    /**
     * newSearchCity does not call this, so callers must request air quality themselves.
     */
    fun airNowWeather(location: String?) {
        request({
            HFNetworkApi.service.airNowWeather(location)
        }, {
            airNowResponse.postValue(it)
        })
    }

    fun lifestyle(location: String?) {
        request({
            HFNetworkApi.service.lifestyle(location)
        }, {
            lifestyleResponse.postValue(it)
        })
    }

    fun nowWarn(location: String?) {
        request({
            HFNetworkApi.service.nowWarn(location)
        }, {
            warningResponse.postValue(it)
        })
    }

    fun getMinutePrec(location: String?) {
        request({
            HFNetworkApi.service.getMinutePrec(location)
        }, {
            minutePrecResponse.postValue(it)
        })
    }
}
