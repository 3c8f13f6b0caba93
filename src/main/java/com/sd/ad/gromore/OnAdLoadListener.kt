/*
 * Ad load callbacks; only onClose has a default, an empty body.
 */
package com.sd.ad.gromore

interface OnAdLoadListener {
    fun onLoad()

    fun onFail(code: Int)

    fun onClose() {}
}
