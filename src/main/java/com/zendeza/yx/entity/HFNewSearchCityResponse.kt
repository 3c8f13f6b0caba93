/*
 * Wraps a city search reply for BaseResponse, where code "200" signals success and the object
 * itself, with its nullable location list, is the data.
 */
package com.zendeza.yx.entity

import me.hgj.jetpackmvvm.network.BaseResponse

data class HFNewSearchCityResponse(
    var code: String,
    var location: List<HFLocationBean>?=null
):BaseResponse<HFNewSearchCityResponse>(){
    override fun isSucces(): Boolean {
       return code == "200"
    }

    override fun getResponseCode(): Int {
        return code.toInt()
    }

    override fun getResponseMsg(): String {
        return ""
    }

    override fun getResponseData(): HFNewSearchCityResponse? {
       return this
    }
}
