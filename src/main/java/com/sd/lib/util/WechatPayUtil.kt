/*
 * Starts WeChat in-app payment: checks that the WeChat app is installed, parses the order's JSON
 * body into string pairs, copies them into a PayReq and hands it to the WeChat SDK.
 */
package com.sd.lib.util

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.sd.lib.entity.SDOrderPayEntity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatPayUtil {

    fun pay(context: Context, order: SDOrderPayEntity) {
        val api = WXAPIFactory.createWXAPI(context, ConfigUtil.wxPayAppId)
        if (!api.isWXAppInstalled) {
            SDToast.showInfo("您还没有安装微信APP")
            return
        }

        // 解析订单中的支付参数
        val type = object : TypeToken<Map<String, String>>() {}.type
        // Keys must match exactly, including lowercase appid, noncestr and timestamp; a missing
        // key leaves that field null.
        val map: Map<String, String> = GsonUtils.fromJson(order.body, type)

        val req = PayReq()
        req.appId = map["appid"]//应用ID
        req.partnerId = map["partnerId"]//商户号
        req.prepayId = map["prepayId"]//预支付交易会话ID
        req.packageValue = map["packageValue"]//Sign参数
        req.nonceStr = map["noncestr"]//随机字符串
        req.timeStamp = map["timestamp"]//时间戳
        req.sign = map["sign"]//签名

        api.sendReq(req)
    }
}
