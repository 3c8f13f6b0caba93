/*
 * Edits a friend's nickname in a dialog sized to a fixed fraction of the screen width. Callers set
 * `nickname` before showing it, and `onStart` copies that value into the text field. Confirm
 * passes the typed text to `confirmListener` and then dismisses the dialog, while cancel only
 * dismisses it.
 */
package com.zendeza.yx.friend

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.sd.lib.R
import com.sd.lib.dialog.OnInputConfirmListener
import com.zendeza.yx.databinding.DialogFriendNicknameBinding

class FriendNicknameDialog(context: Context) : Dialog(context, R.style.Translucent_HALF_INPUT), View.OnClickListener {
    private lateinit var mDatabind: DialogFriendNicknameBinding

    var confirmListener: OnInputConfirmListener? = null

    var nickname = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogFriendNicknameBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        // Window attributes are changed after `setContentView`, so the width applies to the window
        // that now holds the inflated layout.
        window?.apply {
            attributes = attributes?.apply {
                width = (ScreenUtils.getScreenWidth() * 0.9147f).toInt()
            }
        }
        initView()
    }

    private fun initView() {
        mDatabind.cancelTextView.setOnClickListener(this)
        mDatabind.confirmTextView.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every show, so a `nickname` changed between shows replaces text left in the
        // field from an earlier show.
        mDatabind.etRemark.setText(nickname)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.zendeza.yx.R.id.close_imageView, com.zendeza.yx.R.id.cancel_textView -> {
                dismiss()
            }
            com.zendeza.yx.R.id.confirm_textView -> {
                // A null text value becomes an empty string, so the listener always gets a
                // non-null value, possibly empty.
                confirmListener?.onInputContent(mDatabind.etRemark.text?.toString() ?: "")
                dismiss()
            }
        }
    }
}
