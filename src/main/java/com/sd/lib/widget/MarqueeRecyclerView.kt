/*
 * A self-posting Runnable scrolls by the first visible row's height every interval; it starts when
 * the view is attached and stops when it is detached.
 */
package com.sd.lib.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that scrolls up by one row every [interval] ms while it is on screen. With a
 * MarqueeAdapter the rows repeat, so it never reaches an end.
 */
class MarqueeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
    var interval = 2000L

    private val step = object : Runnable {
        override fun run() {
            // With no child yet it only reschedules; interval is read at each reschedule, so a
            // change applies from the next step.
            getChildAt(0)?.let { smoothScrollBy(0, it.height) }
            postDelayed(this, interval)
        }
    }

    init {
        // A layout manager set from XML attributes is kept; only a missing one gets the vertical
        // default.
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(step)
        postDelayed(step, interval)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(step)
        super.onDetachedFromWindow()
    }
}
