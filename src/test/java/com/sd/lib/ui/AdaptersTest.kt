/*
 * Checks three list helpers: DelayAnimalAdapter adds a new list in steps of a given size over
 * time, BaseLoadMoreAdapter sets the load-more state from the size of each added page, and
 * SDFragmentAdapter drops pages from an index onward and takes new ones in their place inside a
 * ViewPager.
 */
package com.sd.lib.ui

import android.os.Looper.getMainLooper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import android.view.View
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sd.lib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    @Test
    fun delayAdapterAddsItemsOneRowAtATime() {
        // The second argument, 2, is the number of items added per step: four items arrive as a, b
        // and then c, d.
        val adapter = object : DelayAnimalAdapter<String, BaseViewHolder>(R.layout.item_option_picker, 2) {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        adapter.setNewInstance(mutableListOf("a", "b", "c", "d"))
        // setNewInstance adds nothing at once; the first step arrives only when the main looper
        // runs.
        assertEquals(0, adapter.itemCount)
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf("a", "b"), adapter.data)

        // Later steps come after a real delay, so the loop sleeps and idles for up to 5 s until
        // all four items are in.
        val end = System.currentTimeMillis() + 5000
        while (adapter.itemCount < 4 && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(getMainLooper()).idle()
        }
        assertEquals(listOf("a", "b", "c", "d"), adapter.data)

        // A new list while the fill still runs replaces it; nothing of the old one is added after.
        adapter.setNewInstance(mutableListOf("a", "b", "c", "d"))
        shadowOf(getMainLooper()).idle()
        // Replacing the list after the first step stops the old fill: after 200 ms only e and f
        // are present.
        adapter.setNewInstance(mutableListOf("e", "f"))
        Thread.sleep(200)
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf("e", "f"), adapter.data)
    }

    @Test
    fun loadMoreEndsOnAnEmptyPageAndRearmsOnAFullOne() {
        val adapter = object : BaseLoadMoreAdapter<String>(R.layout.item_option_picker) {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        adapter.loadMoreModule.setOnLoadMoreListener {}
        adapter.setList(listOf("a"))

        // An empty page marks loading as ended; a page with items marks it complete so more can be
        // requested.
        adapter.addData(emptyList())
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
        adapter.addData(listOf("b"))
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun fragmentAdapterRemovesThePagesFromTheIndexOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pages = List(5) { Fragment() }
        val adapter = SDFragmentAdapter(activity.supportFragmentManager, pages)

        val pager = ViewPager(activity).apply { id = View.generateViewId() }
        activity.setContentView(pager)
        pager.adapter = adapter
        pager.currentItem = 2
        shadowOf(getMainLooper()).idle()

        // removeAfter(2) keeps indices 0 and 1 and drops index 2 onward, including the page the
        // pager is showing.
        adapter.removeAfter(2)
        assertEquals(2, adapter.count)
        assertSame(pages[1], adapter.getItem(1))
        // A page added where a removed one was is the one the pager shows.
        val fresh = Fragment()
        // The fresh fragment takes index 2, the pager's current item, so it is the one added while
        // the removed page at that index is no longer added.
        adapter.addFragment(listOf(fresh))
        shadowOf(getMainLooper()).idle()
        assertTrue(fresh.isAdded)
        assertFalse(pages[2].isAdded)
    }
}
