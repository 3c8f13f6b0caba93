/*
 * Shows a non-cancelable dialog whose status text and progress bar advance on fixed timers, then
 * closes itself and opens the recharge screen. onCreate inflates the layout and sizes the window.
 * onStart changes the status text after one second in a coroutine and starts a three-second
 * animator. The animator's end callback dismisses the dialog and passes the constructor's source
 * string to CommonRechargeActivity.openActivity with a showInfo flag. The bar is driven only by
 * elapsed time and reads no real progress.
 */
package com.zendeza.yx.friend

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.UiThread
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.sd.lib.R
import com.sd.lib.ui.CommonRechargeActivity
import com.zendeza.yx.databinding.DialogAddFriendLoadingBinding
import com.zendeza.yx.recharge.AppRechargeActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class AddFriendLoadingDialog constructor(context: Context, private val source: String) : Dialog(context, R.style.Translucent_HALF) {
    private lateinit var mDatabind: DialogAddFriendLoadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogAddFriendLoadingBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.apply {
            attributes.apply {
                // The width is the screen width minus 100dp of total margin. The modified params
                // are assigned back through also so the window applies the new width.
                width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(100f)
            }.also { attributes = it }
        }
    }

    override fun onStart() {
        super.onStart()

        // The empty handler discards any exception thrown inside the coroutine. The scope belongs
        // to no lifecycle, so dismissing the dialog does not cancel it.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }
        val scope = CoroutineScope(coroutineExceptionHandler)
        scope.launch(Dispatchers.Main) {
            mDatabind.statusTextView.text = "连接成功..."
            // delay suspends the coroutine without blocking the main thread, so the animation
            // started below keeps running during this second.
            delay(1.seconds)
            mDatabind.statusTextView.text = "数据获取中..."
        }
        startAnimation()
    }

    @UiThread
    private fun startAnimation() {
        // The progress view gets values from 0 to 1000 over 3000ms. DecelerateInterpolator makes
        // the bar move quickly at first and slow down near the end.
        val animator = ValueAnimator.ofInt(0, 1000)
        animator.duration = 3000
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { anim: ValueAnimator ->
            mDatabind.loadingProgress.progress = anim.animatedValue as Int
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            // Android also calls onAnimationEnd after a cancel, so ending the animation by any
            // route dismisses the dialog and opens the recharge screen.
            override fun onAnimationEnd(animator: Animator) {
                dismiss()
                CommonRechargeActivity.openActivity(
                    source, AppRechargeActivity::class.java, bundleOf(
                        "showInfo" to true
                    )
                )
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        animator.start()
    }
}
