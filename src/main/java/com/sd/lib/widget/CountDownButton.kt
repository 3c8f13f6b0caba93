/*
 * Runs a seconds countdown with a self-posting Runnable on the view's own message queue: left
 * holds the seconds remaining, idleText holds the label to restore, and detaching from the window
 * ends the count.
 */
package com.sd.lib.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A verification-code button. startCount disables it and shows the seconds left; when they run out
 * its own text comes back and it is enabled again.
 */
class CountDownButton : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var countSecond = 60
    private var left = 0
    private var idleText: CharSequence = ""

    private val tick = object : Runnable {
        override fun run() {
            // With countSecond 60 the button shows 60s at start, 59s a second later, down to 1s;
            // the next tick brings left to 0 and stops the count.
            left--
            if (left > 0) {
                text = "${left}s"
                postDelayed(this, 1000)
            } else {
                stopCount()
            }
        }
    }

    fun startCount() {
        // Only an idle button saves its text, so restarting in the middle of a count does not save
        // a seconds label as the idle text.
        if (left <= 0) idleText = text
        removeCallbacks(tick)
        left = countSecond
        isEnabled = false
        text = "${left}s"
        postDelayed(tick, 1000)
    }

    fun stopCount() {
        removeCallbacks(tick)
        // A stop from the last tick has left at 0 but the button still disabled, so the label
        // comes back; a stop on an idle button leaves its text alone.
        if (left > 0 || !isEnabled) text = idleText
        left = 0
        isEnabled = true
    }

    override fun onDetachedFromWindow() {
        stopCount()
        super.onDetachedFromWindow()
    }
}
