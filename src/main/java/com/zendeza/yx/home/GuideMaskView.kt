package com.zendeza.yx.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Dims the whole view except for the rounded holes added with [addHollowRect].
 */
class GuideMaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val holes = ArrayList<Pair<RectF, Float>>()
    private val path = Path().apply { fillType = Path.FillType.EVEN_ODD }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#B3000000") }

    fun clearAllHollowRectList() {
        holes.clear()
        invalidate()
    }

    /**
     * The hole is [rect] grown by [margin] on each side, with corners of [radius].
     */
    fun addHollowRect(rect: Rect, radius: Float, margin: Int) {
        holes.add(RectF(rect).apply { inset(-margin.toFloat(), -margin.toFloat()) } to radius)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        path.rewind()
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        holes.forEach { (rect, radius) -> path.addRoundRect(rect, radius, radius, Path.Direction.CW) }
        canvas.drawPath(path, paint)
    }
}
