/*
 * BottomSheetBehavior keeps one nested scrolling child, chosen during layout, to decide when a
 * drag scrolls content and when it moves the sheet. This subclass points that child at the
 * scrolling view on the ViewPager page that is currently selected. On each layout it looks for a
 * ViewPager among the sheet's direct children and adds a page-change listener once per pager
 * instance. It then resolves the scrolling child for the current item, and every page selection
 * resolves it again. The result is written by reflection into the base class's private
 * nestedScrollingChildRef field.
 */
package com.zendeza.yx.friend

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.lang.ref.WeakReference

/**
 * 让[BottomSheetBehavior]和[ViewPager]联动
 */
class ViewPagerBottomSheetBehavior : BottomSheetBehavior<View> {
    /**
     * This holds the last pager found, and both the listener and resetScrollingChild read it.
     * resetScrollingChild must therefore run only after this field is set, which the isInitialized
     * guard below ensures.
     */
    private lateinit var childViewPager: ViewPager

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 在此方法内findScrollingChild
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        // super picks its own scrolling child during layout, and the reset below then replaces
        // that choice. The method returns true whatever super returned.
        super.onLayoutChild(parent, child, layoutDirection)

        if (child is ViewGroup) {
            child.children.forEach { view ->
                // 找到ViewPager添加OnPageChangeListener，每个ViewPager只添加一次
                if (view is ViewPager && !(::childViewPager.isInitialized && childViewPager === view)) {
                    // If the sheet later holds a different ViewPager instance, it replaces this
                    // reference and gets its own listener.
                    childViewPager = view
                    view.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                        override fun onPageScrollStateChanged(state: Int) {}

                        override fun onPageSelected(position: Int) {
                            resetScrollingChild(position)
                        }
                    })
                }
            }
        }

        if (::childViewPager.isInitialized) {
            resetScrollingChild(childViewPager.currentItem)
        }
        return true
    }

    /**
     * 重新设置nestedScrollingChildRef为当前页中可联动的子View
     */
    private fun resetScrollingChild(index: Int) {
        val clazz = BottomSheetBehavior::class.java
        // Reflection depends on this exact private field name; getDeclaredField throws
        // NoSuchFieldException if the base class lacks it.
        val field = clazz.getDeclaredField("nestedScrollingChildRef")
        field.isAccessible = true

        // Children are not kept in page order and pages beyond the offscreen limit have none, so
        // the page is matched by the position ViewPager stores in each child's layout params.
        val position = ViewPager.LayoutParams::class.java.getDeclaredField("position").apply { isAccessible = true }
        val fragmentView = childViewPager.children.firstOrNull {
            // Decor views such as tab strips are not pages, so they are skipped even when their
            // stored position matches.
            !(it.layoutParams as ViewPager.LayoutParams).isDecor && position.getInt(it.layoutParams) == index
        }
        val result = fragmentView?.let { findScrollingChild(it) }
        // If no page or no scrolling view is found, a WeakReference to null is stored, and the
        // sheet then has no nested scrolling child.
        field.set(this, WeakReference(result))
    }

    /**
     * 查找可联动的子View，例如：在Fragment的根View中找到RecyclerView
     */
    fun findScrollingChild(view: View): View? {
        // The search is depth-first and skips invisible views together with their subtrees. A view
        // is checked before its children, and the first match in child order is returned.
        if (view.visibility != View.VISIBLE) return null
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view
        }

        if (view is ViewGroup) {
            view.forEach { child ->
                val result = findScrollingChild(child)
                if (result != null) {
                    return result
                }
            }
        }

        return null
    }
}
