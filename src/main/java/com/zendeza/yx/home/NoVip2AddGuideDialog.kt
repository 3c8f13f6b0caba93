/*
 * Shows a dialog that can only be closed with its two buttons. Confirm dismisses it and opens
 * AddFriendActivity. Cancel dismisses it and then runs the onCancel callback the caller supplied.
 */
package com.zendeza.yx.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.sd.lib.R
import com.zendeza.yx.databinding.DialogNoVip2AddGuideBinding
import com.zendeza.yx.friend.AddFriendActivity

/**
 * 提示非vip加好友引导弹窗
 */

class NoVip2AddGuideDialog(context: Context,private val onCancel:()->Unit) : Dialog(context, R.style.Translucent_HALF) {

    private lateinit var mDatabind: DialogNoVip2AddGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogNoVip2AddGuideBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        // Back presses and taps outside do nothing, so the two button listeners are the only ways
        // to close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.let {
            it.attributes = window?.attributes?.apply {
                // For example, on a screen 1080 px wide: 1080 × 0.808 = 872.64, truncated to 872
                // px.
                width = (ScreenUtils.getScreenWidth() * 0.808f).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        initView()
    }

    private fun initView(){
        mDatabind.confirmView.setOnClickListener {
            // The dialog closes before the activity opens. The confirm path never calls onCancel.
            dismiss()
            //跳转加好友界面
            AddFriendActivity.openActivity()
        }
        mDatabind.cancelView.setOnClickListener {
            dismiss()
            // This runs only on the cancel path, after the dialog is dismissed.
            onCancel()
        }
    }
}
