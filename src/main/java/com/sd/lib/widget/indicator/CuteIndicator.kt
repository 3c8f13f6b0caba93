/*
 * Keeps the page count, the current page and the drag offset, fed by setUp and by the pager's
 * onPageScrolled, and redraws the dots from them. The dp sizes are converted once, at
 * construction.
 */
package com.sd.lib.widget.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils

/**
 * A row of page dots for a pager. The current page's dot is drawn longer and in the selected
 * colour; while a page is dragged the length passes to the next dot.
 */
class CuteIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    var indicatorColor = Color.parseColor("#D8D8D8")
    var selectedColor = Color.parseColor("#1BCB96")
    private val dotWidth = SizeUtils.dp2px(6f).toFloat()
    private val selectedWidth = SizeUtils.dp2px(14f).toFloat()
    private val dotHeight = SizeUtils.dp2px(6f).toFloat()
    private val dotMargin = SizeUtils.dp2px(5f).toFloat()

    private var count = 0
    private var position = 0
    private var offset = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    /**
     * Resets to page 0 and asks for a new layout, because the measured width depends on count.
     */
    fun setUp(count: Int) {
        this.count = count
        position = 0
        offset = 0f
        requestLayout()
        invalidate()
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: 4 pages give 3 x (6 + 5) + 14 = 47 dp. The drawn row always matches this width,
        // because the extra length is split between at most two dots and their shares add up to 1.
        val width = if (count == 0) 0f else (count - 1) * (dotWidth + dotMargin) + selectedWidth
        setMeasuredDimension(
            resolveSize(width.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dotHeight.toInt() + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (count == 0) return
        // next wraps to 0 on the last page; with a single page it is that same page, which the
        // first branch takes.
        val next = (position + 1) % count
        var left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        for (i in 0 until count) {
            val share = when (i) {
                position -> 1 - offset
                next -> offset
                else -> 0f
            }
            // Example: position 1 at offset 0.25 draws dot 1 at 6 + 8 x 0.75 = 12 dp in the
            // selected colour and dot 2 at 8 dp in the plain colour.
            val w = dotWidth + (selectedWidth - dotWidth) * share
            paint.color = if (share >= 0.5f) selectedColor else indicatorColor
            rect.set(left, top, left + w, top + dotHeight)
            canvas.drawRoundRect(rect, dotHeight / 2, dotHeight / 2, paint)
            left += w + dotMargin
        }
    }
}
