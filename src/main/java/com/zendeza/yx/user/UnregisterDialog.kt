/*
 * A confirmation dialog that runs the caller's unregister callback only when the positive button
 * is tapped, while the negative button and the close icon just dismiss it. The layout and
 * listeners are set up in onCreate, before the dialog first appears.
 */
package com.zendeza.yx.user

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.sd.lib.R
import com.zendeza.yx.databinding.DialogUnregisterBinding

class UnregisterDialog(context: Context,
    private val onUnregister: () -> Unit) : Dialog(context, R.style.Translucent_HALF) {

    private lateinit var mDatabind: DialogUnregisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogUnregisterBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        initView()
    }

    private fun initView() {
        window?.apply {
            attributes = attributes?.apply {
                // Leaves 60dp of total side margin: on a 1080px-wide screen at density 3, the
                // width is 1080 - 180 = 900px.
                width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f)
            }
        }

        mDatabind.apply {
            messageNegative.setOnClickListener {
                dismiss()
            }
            closeImageView.setOnClickListener {
                dismiss()
            }
            messagePositive.setOnClickListener {
                onUnregister()
                dismiss()
            }
        }
    }
}
