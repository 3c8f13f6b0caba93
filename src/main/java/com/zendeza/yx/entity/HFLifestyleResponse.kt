/*
 * Adapts the daily entries to BaseResponse; only code is required, and updateTime, fxLink and the
 * daily list may stay null.
 */
package com.zendeza.yx.entity

import me.hgj.jetpackmvvm.network.BaseResponse

data class HFLifestyleResponse(
    var code: String,
    var updateTime: String? = null,
    var fxLink: String? = null,
    var daily: MutableList<HFLifestyleDailyBean>? = null
) : BaseResponse<HFLifestyleResponse>() {
    /**
     * Only the exact string "200" counts as success.
     */
    override fun isSucces(): Boolean = code == "200"

    /**
     * Throws NumberFormatException if code is not numeric.
     */
    override fun getResponseCode(): Int = code.toInt()

    override fun getResponseMsg(): String = ""

    override fun getResponseData(): HFLifestyleResponse = this
}
