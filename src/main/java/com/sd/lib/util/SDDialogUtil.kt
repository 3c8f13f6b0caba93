/*
 * Wraps SDDialog in one call that fills in the title, message and buttons, shows it and returns
 * the dialog so the caller can dismiss it; cancel has a built-in default label.
 */
package com.sd.lib.util

import android.app.Dialog
import android.content.Context
import com.sd.lib.dialog.SDDialog

object SDDialogUtil {
    /** Shows a message dialog; an empty cancel hides its second button. */
    fun showMessageDialog(
        context: Context,
        title: String,
        message: CharSequence,
        ok: String,
        onOk: () -> Unit = {},
        cancel: String = "取消",
    ): Dialog = SDDialog(context).apply {
        setShowInfo(title, message, ok, { onOk() }, cancel)
        show()
    }
}
