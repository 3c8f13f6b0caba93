/*
 * Wraps a daily-weather reply for BaseResponse handling: success means code equals "200", and the
 * object returns itself as data with an empty message.
 */
package com.zendeza.yx.entity

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 每日天气返回Bean类
 */
data class HFDailyResponse(
    val code:String,
    val updateTime:String,
    val fxLink:String,
    val daily:List<HFDailyBean>
):BaseResponse<HFDailyResponse>(){
    override fun isSucces()=code == "200"

    override fun getResponseCode() = code.toInt()

    override fun getResponseMsg() = ""

    override fun getResponseData() = this
}
