/*
 * A modal loading dialog whose tip text appears only when non-empty. Tips can be set before or
 * after the view is created.
 */
package com.sd.lib.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.sd.lib.R

class LoadingDialog(context: Context) : Dialog(context, R.style.Translucent_NoTitle_Dialog) {
    var tipTextView: TextView? = null

    /**
     * Before onCreate the view is still null, so the value is only stored and is applied later in
     * onCreate.
     */
    var tips: String? = null
            set(value) {
                field = value
                tipTextView?.apply {
                    if (value.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = value
                    }
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)

        tipTextView = findViewById(R.id.loading_message_textView)
        // This applies tips set before creation. When it is empty, the layout's own visibility for
        // the text view is kept.
        if (!tips.isNullOrEmpty()) {
            tipTextView!!.visibility = View.VISIBLE
            tipTextView!!.text = tips
        }
        // 点击空白处不可取消
        setCanceledOnTouchOutside(false)
    }

    /**
     * Exceptions from showing the dialog are printed and swallowed, so callers never see them.
     */
    override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
