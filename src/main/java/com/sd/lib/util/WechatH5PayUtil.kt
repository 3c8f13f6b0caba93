/*
 * Opens a payment URL in a new WebView set up by init with ZZWebViewClient; the WeChat variant
 * sends the Referer header from map, the Alipay variant sends none.
 */
package com.sd.lib.util

import android.content.Context
import android.webkit.WebView

object WechatH5PayUtil {
    private val REFERER_HOST get() = ""

    val map = mapOf("Referer" to (REFERER_HOST ?: "https://pay.app.example"))

    fun openPay(context: Context, url: String) {
        WebView(context).run {
            init()
            webViewClient = ZZWebViewClient()
            loadUrl(url, map)
        }
    }

    fun openAliPay(context: Context, url: String) {
        WebView(context).run {
            init()
            webViewClient = ZZWebViewClient()
            loadUrl(url)
        }
    }
}
