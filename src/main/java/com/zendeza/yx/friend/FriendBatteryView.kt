/*
 * Draws a battery level as a filled rounded bar with the percentage centered over it. Setting
 * battery triggers a redraw. onDraw fills a bar whose length follows the level inside a 1dp inset,
 * then draws the text centered on the bar area. Levels of 20 or below switch both the fill colour
 * and the text colour to the low colours.
 */
package com.zendeza.yx.friend

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils

class FriendBatteryView : View {

    /**
     * The value is not clamped. A value of 150 draws a bar 1.5 times the usable width, and
     * negative values give a bar of negative width.
     */
    var battery: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    private val paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            textSize = SizeUtils.sp2px(8f).toFloat()
            isFakeBoldText = true
        }
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val maxWidth = width - SizeUtils.dp2px(2f)
        // Float division keeps fractions. For example, a view 102px wide at density 1 gives
        // maxWidth 100, and a battery of 45 gives a 45px bar.
        val electricityWidth = battery * maxWidth / 100f
        //画电量
        paint.color = if (battery <= 20) {
            LOW_ELECTRICITY_COLOR
        } else {
            ENOUGH_ELECTRICITY_COLOR
        }
        // The 1dp inset applies on the left and top, and height - top mirrors it at the bottom.
        // The 2dp subtracted from maxWidth reserves room for the left and right insets.
        val start = SizeUtils.dp2px(1f).toFloat()
        val top = SizeUtils.dp2px(1f).toFloat()
        canvas.drawRoundRect(
            RectF(
                start,
                top,
                start + electricityWidth,
                height - top
            ),
            ELECTRICITY_RADIUS,
            ELECTRICITY_RADIUS,
            paint
        )
        //画数字
        paint.color = if (battery <= 20) {
            LOW_TEXT_COLOR
        } else {
            ENOUGH_TEXT_COLOR
        }

        val text = "${battery}%"
        val textWidth = paint.measureText(text)
        val baseLineY = getTextBaseLineY(height.toFloat() / 2, paint)
        canvas.drawText(
            text,
            (maxWidth - textWidth) / 2f + start,
            baseLineY,
            paint
        )
    }

    private fun getTextBaseLineY(centerY: Float, textPaint: Paint): Float {
        val fontMetrics: Paint.FontMetrics = textPaint.fontMetrics
        // fontMetrics.top is negative. With top -10, bottom 3 and centerY 10, the baseline is 10 -
        // 6.5 + 10 = 13.5, which puts the middle of the glyph box at centerY.
        return centerY - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top
    }

    companion object {
        const val ENOUGH_TEXT_COLOR = Color.BLACK

        val LOW_ELECTRICITY_COLOR = Color.parseColor("#FFDED3")

        val ENOUGH_ELECTRICITY_COLOR = Color.parseColor("#1BCB96")
        /**
         * The radius is computed once, when the companion object loads, from the display density
         * at that time.
         */
        val ELECTRICITY_RADIUS = SizeUtils.dp2px(1f).toFloat()
        val LOW_TEXT_COLOR = Color.parseColor("#FF6C3B")
    }
}
