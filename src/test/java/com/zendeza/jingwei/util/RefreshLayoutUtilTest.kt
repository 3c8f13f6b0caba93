/*
 * Checks how RefreshLayoutUtil sets a SmartRefreshLayout's flags. It reads them by reflection
 * through flag, because the layout keeps them in private fields. Init leaves refresh, load-more
 * and auto load-more off. A non-null last-page result enables load-more and marks no more data,
 * while a null result or setRefreshLayoutError clears that mark again.
 */
package com.zendeza.jingwei.util

import android.app.Activity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class RefreshLayoutUtilTest {
    /**
     * getField reads the private field by its name, so renaming the field in the library breaks
     * these checks at run time.
     */
    private fun SmartRefreshLayout.flag(name: String): Boolean = ReflectionHelpers.getField(this, name)

    @Test
    fun switchesRefreshAndLoadMoreStates() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = SmartRefreshLayout(activity)

        RefreshLayoutUtil.initRefreshLayout(layout, OnLoadMoreListener { })
        assertFalse(layout.flag("mEnableRefresh"))
        assertFalse(layout.flag("mEnableLoadMore"))
        assertFalse(layout.flag("mEnableAutoLoadMore"))
        assertFalse(RefreshLayoutUtil.isRunning(layout))

        // A last page marks the list as exhausted.
        RefreshLayoutUtil.setRefreshLayout(layout, Any(), false)
        assertTrue(layout.flag("mEnableLoadMore"))
        assertTrue(layout.flag("mFooterNoMoreData"))

        // A failed load (null result) clears it again so the user can retry.
        RefreshLayoutUtil.setRefreshLayout(layout, null, false)
        assertFalse(layout.flag("mFooterNoMoreData"))

        // The two-argument overload with false also marks no more data.
        RefreshLayoutUtil.setRefreshLayout(layout, false)
        assertTrue(layout.flag("mFooterNoMoreData"))
        RefreshLayoutUtil.setRefreshLayoutError(layout)
        assertFalse(layout.flag("mFooterNoMoreData"))
    }
}
