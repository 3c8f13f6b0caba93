/*
 * Holds a minutely precipitation reply and adapts it to BaseResponse: code "200" means success,
 * and the whole object is the payload.
 */
package com.zendeza.yx.entity

import me.hgj.jetpackmvvm.network.BaseResponse

data class HFMinutePrecResponse(
    var code: String,
    var updateTime: String?=null,
    var fxLink: String?=null,
    var summary: String?=null,
    var minutely: List<HFMinutelyBean>?=null,


    ):BaseResponse<HFMinutePrecResponse>(){
    override fun isSucces(): Boolean {
        return code == "200"
    }

    override fun getResponseCode(): Int {
        // Throws NumberFormatException if code is not an integer string.
        return code.toInt()
    }

    override fun getResponseMsg(): String {
        return ""
    }

    override fun getResponseData(): HFMinutePrecResponse? {
        return this
    }
}
