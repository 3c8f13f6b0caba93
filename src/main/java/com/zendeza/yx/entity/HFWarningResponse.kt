/*
 * Models a warning reply that succeeds on code "200" and hands back itself as payload.
 */
package com.zendeza.yx.entity

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 *
 * @Description: 灾害预警
 */
data class HFWarningResponse(
    var code: String,
    var updateTime: String? =null,
    var fxLink: String? =null,
    var warning: List<HFWarningBean>?=null,
):BaseResponse<HFWarningResponse>() {

    override fun isSucces(): Boolean = code=="200"

    override fun getResponseCode(): Int =code.toInt()

    override fun getResponseMsg(): String =""

    /**
     * Returning this keeps updateTime, fxLink and the warning list together for the caller.
     */
    override fun getResponseData(): HFWarningResponse = this
}
