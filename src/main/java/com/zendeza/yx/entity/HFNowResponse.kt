/*
 * Adapts a realtime weather reply to BaseResponse: success means code equals "200", and the whole
 * object is returned as its own data.
 */
package com.zendeza.yx.entity

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 实时天气响应
 */
data class HFNowResponse(
    val code: String,
    val updateTime: String,
    val fxLink: String,
    val now: HFNowBean
) : BaseResponse<HFNowResponse>() {
    override fun isSucces(): Boolean {
        return code == "200"
    }

    override fun getResponseCode(): Int {
        // toInt throws NumberFormatException if code is not numeric.
        return code.toInt()
    }

    override fun getResponseMsg(): String {
        return ""
    }

    override fun getResponseData(): HFNowResponse {
        return this
    }
}
