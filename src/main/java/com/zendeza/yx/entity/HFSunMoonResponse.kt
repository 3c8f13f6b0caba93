/*
 * Models a sun and moon reply: success is the string code "200", and the moon phase list is the
 * payload handed to the base response.
 */
package com.zendeza.yx.entity

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 *
 * @Description: 月相信息
 */
data class HFSunMoonResponse(
    var code: String,
    var updateTime: String? =null,
    var fxLink: String? =null,
    var sunrise: String? =null,
    var sunset: String? =null,
    var moonrise: String? =null,
    var moonset: String? =null,
    var moonPhase: List<HFMoonPhaseBean>?=null,
):BaseResponse<List<HFMoonPhaseBean>>() {
    override fun isSucces(): Boolean =code=="200"

    override fun getResponseData(): List<HFMoonPhaseBean>? = moonPhase

    /**
     * A code that is not numeric makes toInt throw NumberFormatException.
     */
    override fun getResponseCode(): Int = code.toInt()

    override fun getResponseMsg(): String =""
}
