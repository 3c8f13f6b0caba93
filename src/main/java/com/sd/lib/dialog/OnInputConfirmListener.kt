package com.sd.lib.dialog

interface OnInputConfirmListener {
    fun onInputContent(content: String)
}
