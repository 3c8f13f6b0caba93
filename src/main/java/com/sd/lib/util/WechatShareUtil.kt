/*
 * Builds a WeChat web-page message with the WeChat Open SDK and sends it to a chat, or shows a
 * toast when WeChat is not installed.
 */
package com.sd.lib.util

import com.blankj.utilcode.util.Utils
import com.sd.lib.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatShareUtil {
    /** Shares a web page to a WeChat chat, with the app's share icon as its thumbnail. */
    fun shareHtml(title: String, description: String, link: String) {
        val context = Utils.getApp()
        val api = WXAPIFactory.createWXAPI(context, ConfigUtil.wxPayAppId)
        if (!api.isWXAppInstalled) {
            SDToast.showInfo("您还没有安装微信APP")
            return
        }

        val message = WXMediaMessage(WXWebpageObject(link))
        message.title = title
        message.description = description
        // The thumbnail is the raw bytes of the bundled share icon, read again on every share.
        message.thumbData = context.resources.openRawResource(R.raw.icon_app_share).use { it.readBytes() }

        val req = SendMessageToWX.Req()
        // The prefix and the timestamp give each request its own transaction id.
        req.transaction = "webpage${System.currentTimeMillis()}"
        req.message = message
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }
}
