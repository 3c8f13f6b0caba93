/*
 * Reveals rows gradually. setNewInstance empties the list, then adds the given items one at a time
 * on the main thread, pausing 50 ms after each full row of spanCount items. Each newly shown view
 * slides in from the right screen edge, only on a position's first appearance. fillJob holds the
 * running fill, so a new list or clear cancels it before more items are appended.
 */
package com.sd.lib.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.animation.BaseAnimation
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class DelayAnimalAdapter<T, VH : BaseViewHolder>(
    layoutId: Int,
    private val spanCount: Int = 1
) : BaseQuickAdapter<T, VH>(layoutId) {
    init {
        adapterAnimation = ShowAnimal()
        isAnimationFirstOnly = true
    }

    private var fillJob: Job? = null

    fun clear() {
        fillJob?.cancel()
        super.setNewInstance(null)
    }

    override fun setNewInstance(list: MutableList<T>?) {
        super.setNewInstance(null)

        // Exceptions are swallowed. An earlier fill still running is cancelled first.
        fillJob?.cancel()
        // Each call builds a fresh scope holding only the exception handler, so the fill stops
        // only through fillJob.cancel.
        fillJob = CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            list?.forEachIndexed { index, item ->
                addData(item)
                // Example with spanCount 3: pauses follow indices 2, 5 and 8, so each row of three
                // appears together, 50 ms apart; a trailing partial row gets no pause.
                if (index % spanCount == spanCount - 1) {
                    // The sleep runs off the main thread; the coroutine suspends only here, so a
                    // cancel takes effect at these pauses.
                    withContext(Dispatchers.IO) {
                        Thread.sleep(50L)
                    }
                }
            }
        }
    }

    inner class ShowAnimal : BaseAnimation {
        override fun animators(view: View): Array<Animator> {
            // Slides from one full screen width to the right back to rest over 200 ms.
            val screenWidth = ScreenUtils.getAppScreenWidth().toFloat()
            return arrayOf(
                ObjectAnimator.ofFloat(view, "translationX", screenWidth, 0f).setDuration(200)
            )
        }
    }
}
