/*
 * Wraps a multi-day air-quality reply for BaseResponse; code "200" means success, and only the
 * daily list, possibly null, is passed on as data.
 */
package com.zendeza.yx.entity

import me.hgj.jetpackmvvm.network.BaseResponse

data class HFMoreAirFiveResponse (
    var code: String,
	var updateTime: String?=null,
	var fxLink: String?=null,
	var daily: List<HFMoreAirFiveDailyBean>?=null,
):BaseResponse<List<HFMoreAirFiveDailyBean>>(){
    override fun isSucces(): Boolean {
        return code == "200"
    }

    override fun getResponseData(): List<HFMoreAirFiveDailyBean>? {
        return daily
    }

    override fun getResponseCode(): Int {
        // Throws NumberFormatException on a non-numeric code.
        return code.toInt()
    }

    override fun getResponseMsg(): String {
        return ""
    }
}
