package com.sd.lib.dialog

interface OnPrivacyListener {
    fun onRefuse()

    fun onAgree()
}
