/*
 * Shows a three-step onboarding overlay in a full-screen PopupWindow that darkens the screen and
 * cuts a rounded hole around one target view per step. Each step clears the shared content layout,
 * inflates its own tip layout, measures its target into the shared location array and Rect, passes
 * that Rect to the mask, then places the tip relative to the target. The "next" button of one step
 * calls the next step in order. The last step dismisses the popup and opens the permission guide
 * screen. Skipping also dismisses, and every dismissal reaches the caller through onDismiss.
 */
package com.zendeza.yx.home

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.zendeza.yx.databinding.LayoutHomeNewGuide1Binding
import com.zendeza.yx.databinding.LayoutHomeNewGuide2Binding
import com.zendeza.yx.databinding.LayoutHomeNewGuide3Binding
import com.zendeza.yx.databinding.LayoutHomeNewGuideBinding
import com.zendeza.yx.permission.PermissionOpenGuideActivity

/**
 * maskViewList must hold at least three suppliers, because steps read index 0, 1 and 2; each
 * supplier is called only when its step starts, so the view is located at that moment.
 */
class HomeNewGuideMaskDialog(
    context: Context,
    private val layoutInflater: LayoutInflater,
    private val maskViewList: List<() -> View>,
    private val onDismiss: () -> Unit,
) {
    private val mDatabind = LayoutHomeNewGuideBinding.inflate(layoutInflater)

    /**
     * The popup is a transparent full-screen window that takes touches only inside its own bounds.
     * Because it covers the whole screen, it blocks taps on the page below while the guide shows.
     */
    private val popupWindow: PopupWindow = PopupWindow(context).apply {
        width = ScreenUtils.getScreenWidth()
        height = ScreenUtils.getScreenHeight()
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = false
        isTouchable = true
        isOutsideTouchable = false
        elevation = 10f
        // Disabling clipping keeps the full-screen size from being limited to the screen bounds.
        isClippingEnabled = false
        animationStyle = 0

        contentView = mDatabind.root.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        mDatabind.tvSkip.setOnClickListener {
            dismiss()
        }

        // Both the skip button and the final step go through dismiss(), so onDismiss runs in
        // either case.
        setOnDismissListener {
            onDismiss()
        }
    }

    /**
     * Shared by all steps and overwritten on each one; only the current step's values are valid.
     */
    private val location = IntArray(2)
    private val rect = Rect()

    /**
     * Restarts from the first step whether or not the popup is already showing.
     */
    fun showGuide() {
        step = 1
        showStepOne()
    }

    private var step = 1

    private fun showStepOne() {
        mDatabind.contentLayout.removeAllViews()
        val stepBinding = LayoutHomeNewGuide1Binding.inflate(layoutInflater)

        val target = maskViewList[0].invoke()

        // Coordinates are taken in window space, which matches the popup that fills the window.
        target.getLocationInWindow(location)
        rect.set(
            location[0],
            location[1],
            location[0] + target.width,
            location[1] + target.height
        )

        addShadowView(rect, SizeUtils.dp2px(40f).toFloat())

        // Posted so that contentLayout.height is read after layout; on the first step the popup
        // has not been shown or measured yet, so its height may still be 0. With height 2000,
        // target top 1500 and 4dp = 8px, bottomMargin = 2000 - 1500 + 8 = 508, so the tip's bottom
        // sits 8px above the target.
        mDatabind.contentLayout.post {
            mDatabind.contentLayout.addView(
                stepBinding.root,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    this.gravity = Gravity.BOTTOM
                    this.marginStart = SizeUtils.dp2px(82f)
                    this.bottomMargin =
                        mDatabind.contentLayout.height - location[1] + SizeUtils.dp2px(4f)
                }
            )
        }

        stepBinding.tvNext.setOnClickListener {
            step = 2
            showStepTwo()
        }

        // The popup is shown once and reused by later steps; the target view only anchors the
        // window, and position 0,0 with NO_GRAVITY puts it at the top-left corner.
        if (!popupWindow.isShowing) {
            popupWindow.showAtLocation(target, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    private fun showStepTwo() {
        mDatabind.contentLayout.removeAllViews()
        val stepBinding = LayoutHomeNewGuide2Binding.inflate(layoutInflater)

        val target = maskViewList[1].invoke()

        target.getLocationInWindow(location)
        rect.set(
            location[0],
            location[1],
            location[0] + target.width,
            location[1] + target.height
        )

        addShadowView(rect, SizeUtils.dp2px(12f).toFloat())

        mDatabind.contentLayout.addView(
            stepBinding.root,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                this.gravity = Gravity.END
                this.marginEnd = SizeUtils.dp2px(58f)
                // The tip is placed below the status bar rather than measured from the target.
                this.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(15f)
            }
        )

        stepBinding.tvNext.setOnClickListener {
            step = 3
            showStepThree()
        }

        if (!popupWindow.isShowing) {
            popupWindow.showAtLocation(target, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    private fun showStepThree() {
        mDatabind.contentLayout.removeAllViews()
        val stepBinding = LayoutHomeNewGuide3Binding.inflate(layoutInflater)

        val target = maskViewList[2].invoke()

        target.getLocationInWindow(location)

        val paddingHorizontal = SizeUtils.dp2px(6f)
        // The hole is inset from the target: 6dp on each side, 2dp at the top and 10dp at the
        // bottom. At 2px per dp, a target at x = 100 with width 300 gives a left edge of 112 and a
        // right edge of 388.
        rect.set(
            location[0] + paddingHorizontal,
            location[1] + SizeUtils.dp2px(2f),
            location[0] + target.width - paddingHorizontal,
            location[1] + target.height - SizeUtils.dp2px(10f)
        )

        addShadowView(rect, SizeUtils.dp2px(40f).toFloat())

        mDatabind.contentLayout.addView(
            stepBinding.root,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                this.gravity = Gravity.END
                this.marginEnd = SizeUtils.dp2px(15f)
                // Puts the tip's top 18dp above the target's top edge.
                this.topMargin = location[1] - SizeUtils.dp2px(18f)
            }
        )

        stepBinding.tvNext.setOnClickListener {
            // Dismissing first triggers onDismiss before the next screen starts.
            popupWindow.dismiss()

            ActivityUtils.startActivity(PermissionOpenGuideActivity::class.java)
        }

        if (!popupWindow.isShowing) {
            popupWindow.showAtLocation(target, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /**
     * Clears the mask's earlier hollow rects before adding one, so only the current step's rect
     * and corner radius reach the mask, with a 4dp margin.
     */
    private fun addShadowView(rect: Rect, radius: Float) {
        val holeMargin = SizeUtils.dp2px(4f)
        mDatabind.bgMask.apply {
            clearAllHollowRectList()
            addHollowRect(rect, radius, holeMargin)
        }
    }
}
