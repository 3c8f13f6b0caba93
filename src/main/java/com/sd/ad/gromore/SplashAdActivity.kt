/*
 * Runs a splash ad in a bare FrameLayout and ends the activity at most once with a result,
 * whichever of the timeout, the failure or AdLoadUtil's onEnd calls end first.
 */
package com.sd.ad.gromore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

/**
 * Shows the splash ad of the start page, then returns RESULT_OK with "waitUserBack": true when an
 * ad was shown and the user is expected to come back from it.
 */
class SplashAdActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        // Local flag that makes end run once: later calls from the timeout or AdLoadUtil neither
        // change the result nor call finish again.
        var ended = false
        val end = { showAd: Boolean ->
            if (!ended) {
                ended = true
                setResult(RESULT_OK, Intent().putExtra("waitUserBack", showAd))
                finish()
            }
        }
        val timeout = TimeoutUtil { end(false) }
        AdLoadUtil().showAd(
            this, container, AdDataUtil.getAdListByPosition(AdPosition.启动页),
            onFail = { timeout.close(); end(false) }, timeoutUtil = timeout, onEnd = end,
        )
    }
}
