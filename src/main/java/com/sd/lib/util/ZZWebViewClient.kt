/*
 * Lets the WebView load http and https links itself and sends every other scheme out as an
 * ACTION_VIEW intent.
 */
package com.sd.lib.util

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps web pages in the WebView, but hands the pay apps' links (weixin://, alipays://) to the
 * app that opens them.
 */
class ZZWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (url.startsWith("http://") || url.startsWith("https://")) return false
        // NEW_TASK is needed because the WebView's context may not be an Activity; runCatching
        // drops the error when no app takes the scheme, and true is returned anyway so the WebView
        // never loads it.
        runCatching {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return true
    }
}
