package com.sd.lib.dialog

/**
 * onText returns true when the dialog should close.
 */
interface OnTextPickListener {
    fun onText(text: String, position: Int): Boolean
}
