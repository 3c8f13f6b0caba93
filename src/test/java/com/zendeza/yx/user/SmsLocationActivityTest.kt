/*
 * Checks that the location history page lists reports newest first, ten at a time. Twelve reports
 * are sent in order, with addresses numbered 1 to 12. The first page therefore holds numbers 12
 * down to 3, and loading more adds 2 and 1 at the end.
 */
package com.zendeza.yx.user

import android.widget.TextView
import com.sd.lib.idleUntil
import com.zendeza.yx.R
import com.zendeza.yx.net.AppNetworkApi
import com.zendeza.yx.user.Session.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmsLocationActivityTest {
    @Test
    fun historyIsListedNewestFirstAPageAtATime() {
        Session.startAsTourist()
        signIn("13613600032")
        runBlocking {
            (1..12).forEach { AppNetworkApi.service.reportData(mapOf("lat" to 39.9, "lng" to 116.4, "address" to "地点$it", "accuracy" to 15)) }
        }
        val activity = Robolectric.buildActivity(SmsLocationActivity::class.java).setup().get()
        assertEquals("历史定位记录", activity.mDatabind.titleLayout.titleTextView.text.toString())
        val adapter = activity.mDatabind.listRecyclerView.adapter as LocationHistoryAdapter
        // The first page holds ten reports, out of the twelve sent.
        idleUntil { adapter.data.size == 10 }
        assertEquals("地点12", adapter.data.first().address)

        // Starts the next page's load directly, as scrolling to the end would.
        adapter.loadMoreModule.loadMoreToLoading()
        // The remaining two reports are appended after the first ten.
        idleUntil { adapter.data.size == 12 }
        assertEquals("地点1", adapter.data.last().address)
        // Every report was sent with accuracy 15, so any row can be checked; position 1 has a
        // laid-out view holder.
        val row = activity.mDatabind.listRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("精度：15米", row.findViewById<TextView>(R.id.tv_accuracy).text.toString())
    }
}
