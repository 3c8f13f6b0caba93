/*
 * Tests SettingActivity for a signed-in user: the bottom layout is hidden, three rows each start
 * their page, and refunds are handled. The refund dialog rejects an unpaid order and accepts the
 * same order once BackendServer marks it paid. The order is created directly through NetworkApi,
 * and refund() repeats the whole dialog flow so that the two toasts can be compared.
 */
package com.zendeza.yx.user

import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import com.sd.lib.R
import com.sd.lib.idleUntil
import com.sd.lib.net.NetworkApi
import com.sd.lib.ui.AboutUsActivity
import com.zendeza.yx.permission.NotificationOpenGuideActivity
import com.zendeza.yx.permission.PermissionSettingActivity
import com.zendeza.yx.user.Session.lastToast
import com.zendeza.yx.user.Session.nextStarted
import com.zendeza.yx.user.Session.server
import com.zendeza.yx.user.Session.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @Before
    fun start() = Session.startAsTourist()

    @Test
    fun rowsOpenTheirPagesAndAPaidOrderCanBeRefunded() {
        signIn("13613600031")
        val page = Robolectric.buildActivity(SettingActivity::class.java).setup().get().mDatabind
        // The bottom layout stays hidden for this signed-in user.
        assertFalse(page.bottomLayout.isVisible)
        mapOf(page.permissionStatusTextView to PermissionSettingActivity::class.java, page.msgTextView to NotificationOpenGuideActivity::class.java,
            page.aboutTextView to AboutUsActivity::class.java).forEach { (row, target) ->
            row.performClick()
            // nextStarted consumes the intent, so each row is checked only against the start it
            // made.
            assertEquals(target.name, nextStarted())
        }

        // Creates an order for the item with id 1 through the API; its orderNo is the text typed
        // into the refund dialog.
        val order = runBlocking { NetworkApi.service.getVipOrder(mapOf("id" to 1)) }.data!!.orderNo
        fun refund(): String {
            // Clears the recorded toasts, so the wait below ends only on this attempt's toast and
            // not on the previous one.
            ShadowToast.reset()
            page.refundTextView.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.content_editText).setText(order)
            dialog.findViewById<View>(R.id.message_positive).performClick()
            idleUntil { ShadowToast.getLatestToast() != null }
            return lastToast()
        }
        assertEquals("订单未支付，无法退款", refund())
        // Between the two attempts, only the order's paid state changes; the same order number is
        // used both times.
        server.markOrderPaid(order)
        assertEquals("退款申请已提交", refund())
    }
}
