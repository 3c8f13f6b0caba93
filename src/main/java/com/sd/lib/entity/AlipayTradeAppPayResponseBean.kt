package com.sd.lib.entity

/** The alipay_trade_app_pay_response part of an Alipay result: the order it paid. */
class AlipayTradeAppPayResponseBean {
    var out_trade_no: String? = null
}
