/*
 * Adds two WebView extensions: init applies a fixed set of settings (JavaScript and DOM storage
 * on, zoom off, no cache, file-URL cross access off), and loadHtml renders an HTML string.
 */
package com.sd.lib.util

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

fun WebView.init() {
    //进行设置
    val settings: WebSettings = settings
    //启用JS
    settings.javaScriptEnabled = true
    //设置允许JS弹窗
    settings.javaScriptCanOpenWindowsAutomatically = true
    settings.domStorageEnabled = true
    //设置允许访问文件
    settings.allowFileAccess = true
    settings.loadWithOverviewMode = true
    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

    //HTTP和HTTPS混合模式（兼容模式）
    settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

    //不使用缓存
    settings.cacheMode = WebSettings.LOAD_NO_CACHE

    //关闭WebView中缩放按钮
    settings.builtInZoomControls = false
    settings.displayZoomControls = false

    //禁用放缩
    settings.setSupportZoom(false)

    //允许使用定位服务
    settings.setGeolocationEnabled(true)

    //禁止访问ContentProvider内容
    settings.allowContentAccess = false
    //禁止使用文字缩放
    settings.textZoom = 100

    // 设置此属性，webview就会根据分辨率来自适应手机
    settings.useWideViewPort = true

    // 禁止file协议页面访问其他文件
    settings.allowFileAccessFromFileURLs = false
    settings.allowUniversalAccessFromFileURLs = false

    settings.loadsImagesAutomatically = true

    setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
    isHorizontalScrollBarEnabled = false //滚动条水平
    isHorizontalFadingEdgeEnabled = false
    // A static call, so it applies to all WebViews in the process, not only this one.
    WebView.enableSlowWholeDocumentDraw()
}

fun WebView.loadHtml(content: String?) {
    // Null content becomes an empty page.
    loadDataWithBaseURL("", content.orEmpty(), "text/html", "UTF-8", "")
}
