/*
 * Shows a dialog at 84% of the screen width that back presses and outside touches cannot close.
 * The close icon only dismisses it. The unlock button dismisses it and then opens the recharge
 * screen with a fixed source label and no extras bundle.
 */
package com.zendeza.yx.friend

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.sd.lib.R
import com.sd.lib.ui.CommonRechargeActivity
import com.zendeza.yx.databinding.DialogAddFriendSuccessBinding
import com.zendeza.yx.recharge.AppRechargeActivity

class AddFriendSuccessDialog constructor(context: Context) : Dialog(context, R.style.Translucent_HALF) {
    private lateinit var mDatabind: DialogAddFriendSuccessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogAddFriendSuccessBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        initView()
    }

    private fun initView() {
        window?.apply {
            attributes.apply {
                // The result is truncated to whole pixels: a 1080px-wide screen gives 907.2, which
                // becomes 907.
                width = (ScreenUtils.getScreenWidth() * 0.84f).toInt()
            }.also {
                attributes = it
            }
        }

        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mDatabind.ivClose.setOnClickListener {
            dismiss()
        }
        mDatabind.tvUnlock.setOnClickListener {
            dismiss()

            CommonRechargeActivity.openActivity(
                source = "引导页添加好友",
                cls = AppRechargeActivity::class.java,
            )
        }
    }
}
