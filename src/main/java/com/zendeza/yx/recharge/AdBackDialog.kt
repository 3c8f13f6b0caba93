/*
 * Shows a dialog about 80.8% of the screen wide with two buttons. Each button closes the dialog
 * first and then runs the callback the caller passed in, so the caller decides what going back and
 * recharging do.
 */
package com.zendeza.yx.recharge

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.sd.lib.R
import com.zendeza.yx.databinding.DialogAdRechargeBackBinding

class AdBackDialog(
    context: Context,
    private val onBack: () -> Unit,
    private val onRecharge: () -> Unit,
) : Dialog(context, R.style.Translucent_HALF) {
    private lateinit var mDataBind: DialogAdRechargeBackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mDataBind = DialogAdRechargeBackBinding.inflate(layoutInflater)
        setContentView(mDataBind.root)
        window?.let {
            it.attributes = it.attributes?.apply {
                // On a 1080-pixel-wide screen this gives 872 pixels (1080 × 0.808 = 872.64, cut
                // down by toInt).
                width = (ScreenUtils.getScreenWidth() * 0.808f).toInt()
            }
        }

        mDataBind.refuseTv.setOnClickListener {
            dismiss()
            onBack()
        }
        mDataBind.openTextView.setOnClickListener {
            dismiss()
            onRecharge()
        }
    }

}
