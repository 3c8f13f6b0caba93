/*
 * Holds a nullable app-pay trade response with its sign and sign type.
 */
package com.sd.lib.entity

class AliPlayResult {
    var alipay_trade_app_pay_response: AlipayTradeAppPayResponseBean? = null
    var sign: String? = null
    var sign_type: String? = null
}
