/*
 * Opens a WeCom customer-service chat through the WeChat Open SDK with the app id from ConfigUtil;
 * when WeChat is missing a toast is shown and no request is sent.
 */
package com.sd.lib.util

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatUtil {
    /** Opens the WeCom customer service of corpId at url in WeChat. */
    fun openService(context: Context, corpId: String, url: String) {
        val api = WXAPIFactory.createWXAPI(context, ConfigUtil.wxPayAppId)
        if (!api.isWXAppInstalled) {
            SDToast.showInfo("您还没有安装微信APP")
            return
        }

        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = corpId
        req.url = url
        api.sendReq(req)
    }
}
