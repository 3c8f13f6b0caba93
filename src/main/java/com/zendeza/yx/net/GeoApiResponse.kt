/*
 * Adapts a weather reply to BaseResponse: success needs status 1 and infocode "10000", and lives
 * carries the payload.
 */
package com.zendeza.yx.net

import me.hgj.jetpackmvvm.network.BaseResponse

data class GeoApiResponse<T>(
    var status: Int,
    val info: String,
    val infocode: String,
    val lives: T,
) : BaseResponse<T>() {

    override fun isSucces(): Boolean {
        return status == 1 && infocode == "10000"
    }

    override fun getResponseCode() = status

    override fun getResponseMsg() = info

    override fun getResponseData() = lives
}
