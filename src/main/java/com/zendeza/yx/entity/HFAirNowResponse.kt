/*
 * Wraps a current air-quality reply for BaseResponse handling: success means code equals "200",
 * the message is empty, and the object returns itself as data.
 */
package com.zendeza.yx.entity

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 当前空气质量返回Bean
 */
data class HFAirNowResponse(
        var code:String,
        var updateTime:String?=null,
        var fxLink:String?=null,
        var now: HFAirNowBean?=null,
        var station:List<HFStationBean>?=null
):BaseResponse<HFAirNowResponse>(){
    override fun isSucces()=code == "200"

    /**
     * A non-numeric code makes toInt() throw NumberFormatException.
     */
    override fun getResponseCode() = code.toInt()

    override fun getResponseMsg() = ""

    override fun getResponseData() = this
}
