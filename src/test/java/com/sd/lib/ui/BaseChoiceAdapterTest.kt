/*
 * Checks how BaseChoiceAdapter turns item clicks into a selection. In single-choice mode the
 * adapter keeps only the last clicked item but reports every click to onSelected. A filtering
 * adapter drops a repeat click on the selected item, and a cancelable one clears the selection
 * instead. A multi-choice adapter built with a maximum of 2 toggles items and refuses a third with
 * a toast. Each test builds its own adapter over the shared three-item list and calls setList
 * before any onItemClick.
 */
package com.sd.lib.ui

import android.widget.TextView
import com.sd.lib.R
import com.sd.lib.entity.SDNormalItemEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BaseChoiceAdapterTest {
    private val items = listOf("默认地图", "卫星地图", "3D地图").map { SDNormalItemEntity(it) }

    @Test
    fun singleChoiceKeepsOneAndReportsEveryClick() {
        val selected = mutableListOf<String?>()
        val adapter = BaseChoiceAdapter<SDNormalItemEntity>(mLayoutId = R.layout.item_base_option)
        adapter.setOnSelected { _, item -> selected.add(item.name) }
        adapter.setList(items)

        adapter.onItemClick(0)
        adapter.onItemClick(2)
        // The repeat click on index 2 still reaches the callback, so selected records three names
        // while the selection holds one item.
        adapter.onItemClick(2)
        assertEquals(listOf(items[2]), adapter.getSelectedList())
        assertEquals(listOf("默认地图", "3D地图", "3D地图"), selected)
    }

    @Test
    fun sameItemClickIsFilteredOrCancelsWhenAsked() {
        var reported = 0
        val filtering = BaseChoiceAdapter<SDNormalItemEntity>(filterSameClickItem = true, onSelected = { _, _ -> reported++ })
        filtering.setList(items)
        filtering.onItemClick(1)
        filtering.onItemClick(1)
        assertEquals(1, reported)
        assertEquals(items[1], filtering.getSelectedOption())

        val cancelable = BaseChoiceAdapter<SDNormalItemEntity>(cancelable = true)
        cancelable.setList(items)
        cancelable.onItemClick(1)
        cancelable.onItemClick(1)
        assertEquals(null, cancelable.getSelectedOption())
    }

    @Test
    fun multiChoiceTogglesUpToTheMaximum() {
        var reported = 0
        val adapter = BaseChoiceAdapter<SDNormalItemEntity>(2, layoutResId = R.layout.item_base_option, onSelected = { _, _ -> reported++ })
        adapter.setList(items)

        adapter.onItemClick(0)
        adapter.onItemClick(1)
        // With two items already chosen, this third click is refused: the selection stays at items
        // 0 and 1, and the toast text states the limit.
        adapter.onItemClick(2)
        assertEquals(items.take(2), adapter.getSelectedList())
        assertEquals("最多选2项", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastText).text.toString())

        adapter.onItemClick(0)
        adapter.onItemClick(2)
        // Clicking 0 removes it, which leaves room for 2 under the limit, so the order is item 1
        // and then item 2.
        assertEquals(listOf(items[1], items[2]), adapter.getSelectedList())
        // None of the five toggles reached onSelected, so reported is still 0.
        assertEquals(0, reported)
    }
}
