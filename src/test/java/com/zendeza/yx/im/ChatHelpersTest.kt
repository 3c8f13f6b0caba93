/*
 * Exercises MessageUtil and IMUserInfoUtil through the app's IM session on one side and a second
 * ImClient logged in as the friend on the other, with ImServer read directly to see what was
 * stored. start signs the user in, logs the friend's account into the second client with a sign
 * fetched while acting as the friend, then starts the app's own IM session; me and friend keep the
 * two account ids. send and await turn the callback APIs into blocking calls by recording results
 * and waiting with idleUntil. The tests cover sending each message kind, paging history, revoking,
 * unread counts, drafts and online state.
 */
package com.zendeza.yx.im

import android.graphics.Bitmap
import android.widget.TextView
import com.netease.nimlib.sdk.ImClient
import com.netease.nimlib.sdk.ImServer
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.sd.lib.R
import com.sd.lib.idleUntil
import com.sd.lib.util.UserInfoManager
import com.zendeza.yx.People
import com.zendeza.yx.net.AppNetworkApi
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChatHelpersTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var me: String
    private lateinit var friend: String
    private val other = ImClient()

    /** Signs phone in with the app's IM; the friend (friendPhone) is logged in on the second client. */
    private fun start(phone: String, friendPhone: String) {
        // The stored user is cleared first so signIn starts without an earlier test's session.
        UserInfoManager.clearAllUserInfo()
        People.signIn(phone)
        val sign = People.actAs(friendPhone) { AppNetworkApi.service.getImSign().data }
        friend = sign.accountId
        other.login(sign.accountId, sign.token, null, null, null)
        me = People.startIm()
    }

    /**
     * Records every progress value and, on success, the sent message's type; the wait ends at the
     * first type, so attachments give [100, type] and text gives only [type].
     */
    private fun send(message: V2NIMMessage): List<Any> {
        val heard = mutableListOf<Any>()
        MessageUtil.sendMessage(friend, message, object : OnMessageSendListener {
            override fun onProgress(progress: Int) { heard.add(progress) }
            override fun onSuccess(message: V2NIMMessage) { heard.add(message.messageType) }
        })
        idleUntil { heard.any { it is V2NIMMessageType } }
        return heard
    }

    /**
     * Hands the call a callback that stores its argument and waits until it is non-null; a
     * callback that delivers null would never end the wait.
     */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        call { result = it }
        idleUntil { result != null }
        return result!!
    }

    @Test
    fun everyKindOfMessageIsSentWithProgressAndPagedBackNewestFirst() {
        start("13700137041", "13700137042")
        // An 8x6 PNG is written so the image attachment's size can be checked; the same file also
        // serves as the voice and file payload.
        val image = File(app.cacheDir, "p.png").apply { outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        repeat(5) { assertEquals(listOf(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT), send(MessageUtil.createTextMessage("第${it}条"))) }
        assertEquals(listOf(100, V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE), send(MessageUtil.createImageMessage(image.path)))
        assertEquals(listOf(100, V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO), send(MessageUtil.createVoiceMessage(image.path, 3000)))
        assertEquals(listOf(100, V2NIMMessageType.V2NIM_MESSAGE_TYPE_FILE), send(MessageUtil.createFileMessage(image.path)))
        send(MessageUtil.createLocationMessage("人民广场", 31.23, 121.47))
        send(MessageUtil.createCustomMessage("""{"actionType":1,"businessID":0,"data":"{}"}"""))

        // The friend's stored copy of the conversation with the user: 5 texts followed by image,
        // voice, file, location and custom, 10 in all, so index 5 is the image.
        val stored = ImServer.messages(friend, "1|$me")
        assertEquals(10, stored.size)
        assertEquals(listOf("第0条", "[图片]", "[语音]", "[文件]", "[位置]", "[语音通话]"),
            listOf(stored[0].text) + stored.drop(5).map { MessageUtil.getMessageSummary(it) })
        assertEquals("${image.path} 8x6", JSONObject(stored[5].attachment.raw).run { "${getString("path")} ${getInt("w")}x${getInt("h")}" })

        // A null anchor loads the newest page, newest first, so the custom message is first;
        // page[5] is the last text (第4条), and anchoring there returns the four older texts.
        val page = await<List<V2NIMMessage>> { got -> MessageUtil.getMessageList(V2NIM_CONVERSATION_TYPE_P2P, friend, null) { got(it) } }
        assertEquals(10, page.size)
        assertEquals(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM, page[0].messageType)
        val rest = await<List<V2NIMMessage>> { got -> MessageUtil.getMessageList(V2NIM_CONVERSATION_TYPE_P2P, friend, page[5]) { got(it) } }
        assertEquals(listOf("第3条", "第2条", "第1条", "第0条"), rest.map { it.text })
        // A load that fails (an anchor never sent) answers an empty page; an unreadable image still makes a message.
        assertEquals(0, await<List<V2NIMMessage>> { got -> MessageUtil.getMessageList(V2NIM_CONVERSATION_TYPE_P2P, friend, MessageUtil.createTextMessage("未发")) { got(it) } }.size)
        assertEquals(V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE, MessageUtil.createImageMessage(File(app.cacheDir, "none.png").path).messageType)
    }

    @Test
    fun ownMessagesAreRevokedOthersAreRefused() {
        start("13700137043", "13700137044")
        val mine = MessageUtil.createTextMessage("发错了")
        send(mine)
        var revoked = false
        // The callback runs once the revoke succeeds, after which the server copy is gone.
        MessageUtil.revokeMessage(mine) { revoked = true }
        idleUntil { revoked }
        assertEquals(emptyList<V2NIMMessage>(), ImServer.messages(friend, "1|$me"))

        other.sendMessage(MessageUtil.createTextMessage("你好"), "1|$me", null, null, null, null)
        val theirs = await<List<V2NIMMessage>> { got -> MessageUtil.getMessageList(V2NIM_CONVERSATION_TYPE_P2P, friend, null) { got(it) } }
        // Revoking the friend's message is refused, and the reason is read from the toast's custom
        // view.
        MessageUtil.revokeMessage(theirs[0]) { }
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("消息已超过2分钟，不可撤回", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastText).text.toString())
    }

    @Test
    fun unreadIsClearedAndADraftIsKeptOnceAndStatusesAreFollowed() {
        start("13700137045", "13700137046")
        val conversations = NIMClient.getService(V2NIMConversationService::class.java)
        // The user's side of the peer conversation with the friend.
        val id = "1|$friend"
        // Fetches the conversation again on each call, so the count can be polled until it
        // changes.
        val unread = { await { got -> conversations.getConversation(id, { got(it) }, null) }.unreadCount }
        repeat(2) { other.sendMessage(MessageUtil.createTextMessage("在吗"), "1|$me", null, null, null, null) }
        idleUntil { unread() == 2 }
        // With an account, readAllMessage clears that one conversation; the overload without one
        // clears all and answers through its callback.
        MessageUtil.readAllMessage(friend)
        idleUntil { unread() == 0 }
        other.sendMessage(MessageUtil.createTextMessage("回我"), "1|$me", null, null, null, null)
        idleUntil { unread() == 1 }
        assertEquals(Unit, await { got -> MessageUtil.readAllMessage { got(Unit) } })
        assertEquals(0, unread())

        // A draft is handed back once: the second read of the same conversation returns an empty
        // string.
        MessageUtil.saveDraft(id, "晚点回")
        assertEquals("晚点回", await { got -> MessageUtil.readDraft(id) { got(it) } })
        assertEquals("", await { got -> MessageUtil.readDraft(id) { got(it) } })

        // After subscribing, the friend's reported state follows the second client's login and
        // logout.
        IMUserInfoUtil.subscribeFriends(listOf(friend))
        idleUntil { await { got -> IMUserInfoUtil.getUserOnlineState(friend) { got(it!!) } } == IMUserInfoUtil.ONLINE }
        other.logout(null, null)
        idleUntil { await { got -> IMUserInfoUtil.getUserOnlineState(friend) { got(it!!) } } == IMUserInfoUtil.OFFLINE }
    }
}
