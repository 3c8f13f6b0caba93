/*
 * Wraps the hourly entries with a status code and adapts them to BaseResponse, which treats this
 * whole object as its own payload.
 */
package com.zendeza.yx.entity

import me.hgj.jetpackmvvm.network.BaseResponse

data class HFHourlyResponse(
    val code:String,
    val updateTime:String,
    val fxLink:String,
    val hourly:MutableList<HFHourlyBean>
) : BaseResponse<HFHourlyResponse>() {
    /**
     * Only the exact string "200" counts as success.
     */
    override fun isSucces(): Boolean = code == "200"

    /**
     * Throws NumberFormatException if code is not numeric.
     */
    override fun getResponseCode(): Int = code .toInt()

    override fun getResponseMsg(): String  = ""

    override fun getResponseData(): HFHourlyResponse = this
}
