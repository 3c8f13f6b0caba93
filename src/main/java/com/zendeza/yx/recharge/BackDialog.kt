/*
 * Shows a half-translucent dialog with two actions, refuse and open. Each action dismisses the
 * dialog and then runs the matching callback supplied by the caller.
 */
package com.zendeza.yx.recharge

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.sd.lib.R
import com.zendeza.yx.databinding.DialogGuideRechargeBackBinding

class BackDialog(
    context: Context,
    private val onBack: () -> Unit,
    private val onRecharge: () -> Unit,
) : Dialog(context, R.style.Translucent_HALF) {
    private lateinit var mDataBind: DialogGuideRechargeBackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBind = DialogGuideRechargeBackBinding.inflate(layoutInflater)
        setContentView(mDataBind.root)
        // Width is 80.8% of the screen width. For example, a 1080px-wide screen gives 1080 * 0.808
        // = 872.64, truncated to 872px.
        window?.apply {
            attributes = attributes?.apply {
                width = (ScreenUtils.getScreenWidth() * 0.808f).toInt()
            }
        }
        mDataBind.refuseTv.setOnClickListener {
            // Dismissing first means the callback runs with the dialog already closed.
            dismiss()
            onBack.invoke()
        }
        mDataBind.openTextView.setOnClickListener {
            dismiss()
            onRecharge.invoke()
        }
    }
}
