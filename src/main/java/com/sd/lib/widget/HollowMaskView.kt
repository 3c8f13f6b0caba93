/*
 * Draws the mask colour over the whole view and then clears each hole with a CLEAR paint. Holes
 * are kept as pairs of rect and corner radius, and every change to them invalidates the view.
 */
package com.sd.lib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A dim overlay with rounded-rect holes cut through it, used by the new-user guide to light up the
 * view it talks about. Hole rects are in this view's coordinates.
 */
class HollowMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    var maskColor = Color.parseColor("#B3000000")

    private val holes = mutableListOf<Pair<RectF, Float>>()
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    fun clearAllHollowRectList() {
        holes.clear()
        invalidate()
    }

    /** Adds a hole over rect, grown by margin on every side, with corners of the given radius. */
    fun addHollowRect(rect: Rect, radius: Float, margin: Int) {
        // A negative inset grows the rect: (100, 200, 300, 260) with margin 8 becomes (92, 192,
        // 308, 268).
        holes.add(RectF(rect).apply { inset(-margin.toFloat(), -margin.toFloat()) } to radius)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // CLEAR acts inside this offscreen layer, so the holes show whatever lies under the view;
        // drawn straight onto the canvas they would clear it to black.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawColor(maskColor)
        holes.forEach { (rect, radius) -> canvas.drawRoundRect(rect, radius, radius, clearPaint) }
        canvas.restoreToCount(layer)
    }
}
