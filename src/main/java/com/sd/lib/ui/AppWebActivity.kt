package com.sd.lib.ui

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.sd.lib.base.BaseActivity
import com.sd.lib.databinding.ActivityAppWebBinding
import com.sd.lib.util.init
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** A web page under a title bar; the title bar's back closes it. */
class AppWebActivity : BaseActivity<BaseViewModel, ActivityAppWebBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = intent.getStringExtra(KEY_TITLE)
        mDatabind.appWebView.init()
        mDatabind.appWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mDatabind.progressBar.progress = newProgress
                mDatabind.progressBar.isVisible = newProgress < 100
            }
        }
        mDatabind.appWebView.loadUrl(intent.getStringExtra(KEY_URL) ?: "")
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"

        fun getBundle(url: String, title: String): Bundle = bundleOf(KEY_URL to url, KEY_TITLE to title)

        fun openActivity(url: String, title: String) {
            ActivityUtils.startActivity(getBundle(url, title), AppWebActivity::class.java)
        }
    }
}
