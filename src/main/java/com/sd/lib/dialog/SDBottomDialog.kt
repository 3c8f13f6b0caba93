package com.sd.lib.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.sd.lib.R

/**
 * A dialog that sits full width at the bottom of the screen. Subclasses hand their content to
 * setView in onCreate.
 */
open class SDBottomDialog(context: Context, themeResId: Int = R.style.Bottom_Dialog) : Dialog(context, themeResId) {
    fun setView(view: View) {
        setContentView(view)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
