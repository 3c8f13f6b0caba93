/*
 * Drives MessageActivity under Robolectric with the Accounts helpers. Each test signs users in,
 * links them as friends or sends friend applies through AppNetworkApi.service, signs the viewing
 * user in last and then opens the activity. Results are read from the contacts RecyclerView or the
 * applies RecyclerView by view id. Accounts.loadConfig runs before every test. Screen state is
 * polled with await, and server state is polled with idleUntil, because both answer
 * asynchronously.
 */
package com.zendeza.yx.msg

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sd.lib.dialog.SDDialog
import com.sd.lib.idleUntil
import com.zendeza.yx.R
import com.zendeza.yx.deviceAt
import com.zendeza.yx.event.FriendDeleteEvent
import com.zendeza.yx.friend.Accounts
import com.zendeza.yx.friend.Accounts.await
import com.zendeza.yx.friend.Accounts.befriend
import com.zendeza.yx.friend.Accounts.server
import com.zendeza.yx.friend.Accounts.signIn
import com.zendeza.yx.friend.Accounts.texts
import com.zendeza.yx.friend.LockFriendSettingDialog
import com.zendeza.yx.net.AppNetworkApi
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {
    @Before
    fun setUp() = Accounts.loadConfig()

    /**
     * setup runs create, start and resume, so the fragments and their lists are attached before
     * the test reads them.
     */
    private fun open() = Robolectric.buildActivity(MessageActivity::class.java).setup().get()

    private fun MessageActivity.contacts(): RecyclerView = findViewById(R.id.contact_recyclerView)

    private fun MessageActivity.applies(): RecyclerView = findViewById(com.sd.lib.R.id.list_recyclerView)

    /**
     * Scans only children that are attached now, so a row that has not been laid out is never
     * found. first throws NoSuchElementException when no child's view with that id shows exactly
     * the given text.
     */
    private fun RecyclerView.row(id: Int, text: String): View = (0 until childCount).map { getChildAt(it) }
        .first { it.findViewById<TextView>(id)?.text?.toString() == text }

    /**
     * Blocks on the friend-list call for the account signed in now, so the result reflects server
     * state rather than the screen.
     */
    private fun friends() = runBlocking { AppNetworkApi.service.getFriendList() }.data

    @Test
    fun contactsTabShowsSelfThenTheStandInsFriends() {
        // The two phones are linked before the viewer signs in. The viewer is then the signed-in
        // account when open runs.
        befriend("13711000102", "13711000101")
        signIn("13711000101", vip = true)
        val activity = open()
        val list = activity.contacts()
        // The list fills asynchronously, so await polls until the self row is first and the friend
        // second. Those two rows give the header count of 2 checked next.
        await { list.texts(R.id.tv_name) == listOf("我", "用户0102") }
        assertEquals("通讯录 2", activity.mDatabind.tvContact.text.toString())
    }

    @Test
    fun aNonVipWithoutFriendsSeesTheDemoFriendAndTheAddFooter() {
        // Signs in without vip and with no friends.
        signIn("13711000121")
        val activity = open()
        val list = activity.contacts()
        // With no friends, a demo row sits ahead of the self row.
        await { list.texts(R.id.tv_name) == listOf("体验好友", "我") }
        // Child 2 is the footer after the two named rows. Its add view is shown while the
        // fragment's own tvAdd stays hidden, so only one add entry is visible.
        assertTrue(list.getChildAt(2).findViewById<View>(R.id.tv_add).isShown)
        assertFalse(activity.supportFragmentManager.fragments.filterIsInstance<FriendListFragment>().single().mDatabind.tvAdd.isShown)
    }

    @Test
    fun settingsDialogRenamesBlocksMarksEmergencyAndDeletes() {
        // me holds the id from this sign-in and is checked against server.friendIds at the end.
        // Signing the same phone in again after befriend makes it the active account for open.
        val me = signIn("13711000111", vip = true)
        befriend("13711000112", "13711000111")
        signIn("13711000111")
        val list = open().contacts()
        // Two rows are expected: self at index 0 and the friend at index 1, which settings()
        // clicks.
        await { list.texts(R.id.tv_name).size == 2 }
        // Each call reopens the dialog from the friend row's edit icon and returns the newest
        // dialog, so every step works on a freshly opened dialog.
        fun settings(): LockFriendSettingDialog {
            list.getChildAt(1).findViewById<View>(R.id.iv_edit).performClick()
            return ShadowDialog.getLatestDialog() as LockFriendSettingDialog
        }

        // The remark row opens a second dialog on top, so getLatestDialog now returns the remark
        // editor instead of the settings dialog.
        settings().findViewById<View>(R.id.remark_layout).performClick()
        ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(R.id.et_remark).setText("老王")
            findViewById<View>(R.id.confirm_textView).performClick()
        }
        // Polls the server until the rename is stored. The list assertion after it checks that the
        // screen picked up the new name.
        idleUntil { friends().single().nickname == "老王" }
        assertEquals(listOf("我", "老王"), list.texts(R.id.tv_name))

        settings().apply {
            // Setting isChecked in code fires the switch listeners. The state label is read right
            // after, without waiting for any server answer.
            findViewById<Switch>(R.id.shield_state).isChecked = true
            findViewById<Switch>(R.id.emergency_state).isChecked = true
            assertEquals("屏蔽中", findViewById<TextView>(R.id.state_textView).text.toString())
        }
        idleUntil { friends().single().let { it.block && it.emergency } }
        // The friend is now marked emergency, so exactly one entry is expected from the check-in
        // friend list.
        assertEquals(1, runBlocking { AppNetworkApi.service.getCheckinFriendList() }.data.size)

        val deleted = mutableListOf<Long>()
        // Collects the userId of every FriendDeleteEvent posted while registered. It is
        // unregistered once the wait below succeeds.
        val listener = object { @Subscribe fun on(event: FriendDeleteEvent) { deleted.add(event.userId) } }
        EventBus.getDefault().register(listener)
        settings().findViewById<View>(R.id.delete_layout).performClick()
        assertEquals("删除好友", ShadowDialog.getLatestDialog().findViewById<TextView>(com.sd.lib.R.id.title_textView).text.toString())
        (ShadowDialog.getLatestDialog() as SDDialog).clickPositive()
        // Waits for both the event and the list refresh, after which only the self row remains.
        await { deleted.isNotEmpty() && list.texts(R.id.tv_name) == listOf("我") }
        EventBus.getDefault().unregister(listener)
        assertEquals(listOf<Long>(), server.friendIds(me))
        assertEquals(listOf(server.userIdOfPhone("13711000112")), deleted)
    }

    @Test
    fun messagesTabListsAppliesToAgreeOrRefuseWithTheUnreadBadge() {
        // Two other accounts each send an apply to this phone. The receiver then signs in again so
        // it is the active account when the screen opens.
        val me = signIn("13711000131")
        for (from in listOf("13711000132", "13711000133")) {
            signIn(from)
            runBlocking { AppNetworkApi.service.applyFriend(mapOf("phone" to "13711000131")) }
        }
        signIn("13711000131")
        val activity = open()
        // The unread badge appears once the applies load; two applies give the count 2.
        idleUntil { activity.mDatabind.tvCount.isShown }
        assertEquals("2", activity.mDatabind.tvCount.text.toString())

        activity.mDatabind.msgLayout.performClick()
        // Opening the messages tab hides the badge at once, with no wait.
        assertFalse(activity.mDatabind.tvCount.isShown)
        val applies = activity.applies()
        // The newest apply comes first: 0133 applied after 0132, so it heads the list.
        await { applies.texts(R.id.phone_textView) == listOf("13711000133", "13711000132") }

        // Agree asks for confirmation in an SDDialog, whose positive button is clicked next.
        // Refuse on the other row acts without a dialog.
        applies.row(R.id.phone_textView, "13711000132").findViewById<View>(R.id.agree_textView).performClick()
        (ShadowDialog.getLatestDialog() as SDDialog).clickPositive()
        applies.row(R.id.phone_textView, "13711000133").findViewById<View>(R.id.refuse_textView).performClick()
        // Status texts follow row order, so the refused newer apply is listed first.
        assertEquals(listOf("已拒绝", "已同意"), applies.texts(R.id.status_textView))

        // Agreeing posts FriendAddEvent, which reloads the contacts tab with the new friend.
        activity.mDatabind.tvContact.performClick()
        val contacts = activity.contacts()
        await { contacts.texts(R.id.tv_name).contains("用户0132") }
        assertEquals(listOf(server.userIdOfPhone("13711000132")), server.friendIds(me))
        // Notification statuses in list order are 2 for the refused apply and 1 for the agreed
        // one. The value 1 is the same status the next test sends to dealFriendApply.
        idleUntil { runBlocking { AppNetworkApi.service.getNotificationList() }.data.map { it.status } == listOf(2, 1) }
    }

    @Test
    fun aRefusalTheServerRejectsPutsTheApplyBackWithTheReason() {
        signIn("13711000141")
        signIn("13711000142")
        runBlocking { AppNetworkApi.service.applyFriend(mapOf("phone" to "13711000141")) }
        signIn("13711000141")
        val activity = open()
        activity.mDatabind.msgLayout.performClick()
        val applies = activity.applies()
        await { applies.texts(R.id.phone_textView) == listOf("13711000142") }
        // agreed on another device meanwhile
        val apply = runBlocking { AppNetworkApi.service.getNotificationList() }.data.single()
        // Deals the apply on the server with status 1 while the screen still shows it pending, so
        // the refusal that follows is rejected.
        runBlocking { AppNetworkApi.service.dealFriendApply(mapOf("id" to apply.id, "status" to 1)) }
        applies.getChildAt(0).findViewById<View>(R.id.refuse_textView).performClick()
        // The refuse button shows again once the rejected call returns. The server's reason then
        // appears as the latest toast.
        await { applies.getChildAt(0).findViewById<View>(R.id.refuse_textView).isShown }
        assertEquals("该申请已处理", Accounts.toast())
    }

    @Test
    fun theSelfFixArrivingAfterTheScreenIsLeftIsDropped() {
        signIn("13711000143")
        val activity = open()
        val contacts = activity.supportFragmentManager.fragments.filterIsInstance<FriendListFragment>().single()
        // Sets the device location and posts a result into the fragment's LiveData, then removes
        // the fragment before the main looper runs. The only check is that idling afterwards does
        // not throw.
        deviceAt(34.75, 113.62)
        contacts.mViewModel.dataListResult.value = mapOf(1 to listOf())
        activity.supportFragmentManager.beginTransaction().remove(contacts).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
