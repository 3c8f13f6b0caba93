/*
 * Wraps the NIM v2 message and conversation services for one-to-one chat: it builds, sends,
 * revokes and pages messages, inserts and updates local copies, clears unread counts and keeps
 * drafts in a conversation's local extension. One listener object, added by registerListener and
 * dropped by removeListener, passes every incoming message to receiveNewMessage. That method
 * parses custom messages as JSON commands (friend request, friend accepted, emergency call, friend
 * removed) and turns them into events or screens. Handled commands, tips messages and messages
 * from the admin id are queued in deleteCache by sender. A single coroutine drains that cache one
 * sender batch at a time, waiting 1.1 seconds before each delete call.
 */
package com.zendeza.yx.im

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMClearHistoryNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.message.V2NIMMessageDeletedNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import com.netease.nimlib.sdk.v2.message.V2NIMMessagePinNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickCommentNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRevokeNotification
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageRevokeParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMUpdateLocalMessageParams
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.sd.lib.util.postEvent
import com.sd.lib.util.postEventDelay
import com.sd.lib.util.postSticky
import com.sd.lib.util.SDToast
import com.zendeza.yx.entity.CustomSystemEntity
import com.zendeza.yx.entity.FriendBindEntity
import com.zendeza.yx.entity.MGFriendEmergencyEntity
import com.zendeza.yx.event.FriendAddEvent
import com.zendeza.yx.event.FriendDeleteEvent
import com.zendeza.yx.event.FriendEmergencyEvent
import com.zendeza.yx.friend.HelpFromFriendActivity
import com.zendeza.yx.home.HomeActivity
import com.zendeza.yx.util.EmergencyUtil
import com.zendeza.yx.util.HomeEventUtil
import java.io.File
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MessageUtil {
    /**
     * Sender id treated as the system admin; receiveNewMessage queues non-custom messages from it,
     * or with no sender at all, for deletion.
     */
    const val SYSTEM_ADMIN_ID = "wf"

    /**
     * Handle to the one draining coroutine. deleteMessage() starts a new one only when this is
     * null or inactive, and the coroutine sets it back to null once the cache is empty.
     */
    private var deleteJob: Job? = null
    private var callUserId = ""
    /**
     * Pending deletions grouped by sender id; each entry is removed whole and sent in one
     * deleteMessages call. mutableMapOf keeps insertion order, so the sender queued first is
     * drained first.
     */
    private val deleteCache = mutableMapOf<String, MutableList<V2NIMMessage>>()
    private const val MAX_TRANSMIT_COUNT = 10

    /**
     * Single-message form, used by the public deleteMessage and by receiveNewMessage.
     */
    private fun addDeleteMessage(msg: V2NIMMessage) {
        addDeleteMessage(listOf(msg))
    }

    /**
     * The whole batch is filed under the sender of its first element, so a mixed-sender list lands
     * under one key. Callers must pass a non-empty list; deleteMessageIfNeeded checks this before
     * calling. Adding to an existing key merges repeated calls for the same sender into one
     * deletion batch.
     */
    private fun addDeleteMessage(msgList: List<V2NIMMessage>) {
        LogUtils.e("加入删除队列")
        val item = msgList[0]
        if (deleteCache.containsKey(item.senderId)) {
            deleteCache[item.senderId]!!.addAll(msgList)
        } else {
            val list = mutableListOf<V2NIMMessage>()
            list.addAll(msgList)
            deleteCache[item.senderId] = list
        }

        // Runs after every enqueue; if a drainer is already active, it picks the new entry up on a
        // later pass of its loop.
        deleteMessage()
    }

    /**
     * The empty exception handler on the scope swallows anything thrown inside, so a failure ends
     * the loop quietly and leaves the job inactive, which lets the next call start a fresh one.
     */
    private fun deleteMessage() {
        // An active job re-checks the map after each batch, so new entries are never left behind
        // and a second job is never started alongside it.
        if (deleteJob?.isActive == true) {
            return
        }

        // Launched on Main, so all reads and removals of the map inside the loop happen on the
        // main thread; only the waits switch to IO.
        deleteJob =
            CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
                if (deleteCache.isEmpty()) {
                    deleteJob = null
                    return@launch
                }
                withContext(Dispatchers.IO) {
                    // Waits 1.1 seconds before the first delete, so messages queued in that window
                    // join the map first. For example, three tips messages from one sender
                    // arriving together become a single deleteMessages call.
                    delay(1100.milliseconds)
                }
                while (true) {
                    // Takes the first remaining sender entry; the isEmpty checks before the loop
                    // and at its end make sure next() always has an element.
                    val senderMessages = deleteCache.entries.iterator().next()
                    deleteCache.remove(senderMessages.key)
                    LogUtils.e("执行删除消息")
                    // Both callbacks are empty, so a failed delete is not retried, and the batch
                    // has already been removed from the cache.
                    NIMClient.getService(V2NIMMessageService::class.java).deleteMessages(
                        senderMessages.value,
                        "",
                        false,
                        {

                        },
                        {

                        }
                    )

                    // Clearing deleteJob before breaking lets the next addDeleteMessage start a
                    // new drainer.
                    if (deleteCache.isEmpty()) {
                        deleteJob = null
                        break
                    }

                    // Gap between batches: with senders A, B and C queued, the deletes fire about
                    // 1.1 s, 2.2 s and 3.3 s after the job starts.
                    withContext(Dispatchers.IO) {
                        delay(1100.milliseconds)
                    }
                }
            }
    }
    /**
     * Public entry point; queues one message for delayed, batched deletion.
     */
    fun deleteMessage(message: V2NIMMessage) {
        addDeleteMessage(message)
    }

    /**
     * Writes msg into the local store of the one-to-one conversation with userId, stamped with the
     * current time. senderId defaults to userId, so the message appears to come from the other
     * party. Both results are ignored.
     */
    fun addCustomMessage(msg: V2NIMMessage, userId: String, senderId: String = userId) {
        val conversationId = V2NIMConversationIdUtil.conversationId(
            userId,
            V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P
        )
        NIMClient.getService(V2NIMMessageService::class.java).insertMessageToLocal(
            msg, conversationId, senderId, System.currentTimeMillis(),
            {

            },
            {

            },
        )
    }

    /**
     * Custom messages carry JSON in attachment.raw, parsed into CustomSystemEntity. Its actionType
     * picks the handler, and its data string holds a second JSON document parsed per type.
     * Unlisted types do nothing and are not queued for deletion. Any parse failure, including a
     * null attachment, is caught and only printed.
     */
    private fun receiveNewMessage(msg: V2NIMMessage) {
        LogUtils.e("receiveNewMessage: $msg")
        // Read before branching so case 12 can choose between starting HomeActivity, when no
        // activity exists, and opening HelpFromFriendActivity.
        val topActivity = ActivityUtils.getTopActivity()
        if (msg.messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM) {
            try {
                LogUtils.e("jsonData: ${msg.attachment!!.raw}")
                val jsonData = GsonUtils.fromJson(
                    msg.attachment!!.raw,
                    CustomSystemEntity::class.java
                )
                when (jsonData.actionType) {
                    // Friend request: passes the requester's phone and a request text to
                    // HomeEventUtil.showEventInfo. It then posts the parsed bean as a sticky
                    // event, so a subscriber registered later still receives it, and queues the
                    // message for deletion.
                    10 -> {
                        val bean = GsonUtils.fromJson<FriendBindEntity>(
                            jsonData.data,
                            FriendBindEntity::class.java
                        )
                        val info = bean.userInfo
                        HomeEventUtil.showEventInfo(
                            info.phone.toString(),
                            "请求添加你为好友",
                            true
                        )
                        postSticky(bean)
                        addDeleteMessage(listOf(msg))
                    }

                    11 -> { // 主动添加到用户后，会收到此通知，通知刷新好友列表
                        LogUtils.e("好友申请通过，刷新好友列表")
                        // The refresh event is posted one second later rather than at once.
                        postEventDelay(
                            FriendAddEvent(),
                            delay = 1.seconds
                        )
                        addDeleteMessage(listOf(msg))
                    }

                    12 -> { // 紧急呼叫通知
                        // Emergency calls more than 10000 ms old are only deleted, with no alarm
                        // or screen. A call created 12 s before it is handled is skipped this way;
                        // one created 3 s before goes on.
                        if (System.currentTimeMillis() - msg.createTime > 10000) {
                            addDeleteMessage(listOf(msg))
                        } else {
                            val beanFriend =
                                GsonUtils.fromJson(jsonData.data, MGFriendEmergencyEntity::class.java)
                            // State 1 starts the alarm and opens a screen with the friend's data.
                            // Any other state stops the alarm and posts a sticky
                            // FriendEmergencyEvent. In both cases the message is then queued for
                            // deletion.
                            if (beanFriend.state == 1) {
                                EmergencyUtil.startAlarm()
                                if (topActivity == null) {
                                    // With no activity on top, the data reaches HomeActivity under
                                    // the key "emergencyInfo" in its start bundle.
                                    val bundle = bundleOf("emergencyInfo" to beanFriend)
                                    ActivityUtils.startActivity(bundle, HomeActivity::class.java)
                                } else {
                                    // Exceptions from opening the help screen are swallowed, so
                                    // the deletion below still runs.
                                    try {
                                        HelpFromFriendActivity.openActivity(beanFriend)
                                    } catch (e: Exception) {
                                    }
                                }
                            } else {
                                EmergencyUtil.stopAlarm()
                                postSticky(FriendEmergencyEvent(beanFriend))
                            }
                            addDeleteMessage(listOf(msg))
                        }
                    }

                    14 -> { // 删除好友的通知
                        val bean = GsonUtils.fromJson<FriendBindEntity>(
                            jsonData.data,
                            FriendBindEntity::class.java
                        )
                        val info = bean.userInfo
                        // Posts the removed friend's userId after one second, the same delay used
                        // for type 11.
                        postEventDelay(
                            FriendDeleteEvent(info.userId),
                            delay = 1.seconds
                        )
                        addDeleteMessage(listOf(msg))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // deleteMessageIfNeeded queues a tips message for deletion and removes it from this
            // one-element list, so only non-tips messages are posted as events.
            if (deleteMessageIfNeeded(arrayListOf(msg)).isNotEmpty()) {
                postEvent(msg)
            }
            // Also queued for deletion when there is no sender or the sender is SYSTEM_ADMIN_ID; a
            // non-tips message is still posted above first.
            if (msg.senderId == null || msg.senderId == SYSTEM_ADMIN_ID) {
                addDeleteMessage(msg)
            }
            if (!AppUtils.isAppForeground()) {
                NotificationUtils.areNotificationsEnabled()
            }
        }
    }

    /**
     * 更新消息
     */
    fun updateMessage(
        msg: V2NIMMessage,
        params: V2NIMUpdateLocalMessageParams
    ) {
        // Applies params to the stored local copy of msg; success and failure are ignored.
        NIMClient.getService(V2NIMMessageService::class.java).updateLocalMessage(
            msg, params,
            {

            },
            {

            },
        )
    }

    /**
     * Returns the same list it received, changed in place: every tips message is queued for
     * deletion and removed. For example, [text, tips, image] becomes [text, image], and the tips
     * message is deleted about 1.1 s later. The removed batch is filed under the first tips
     * message's sender.
     */
    fun deleteMessageIfNeeded(
        messageList: MutableList<V2NIMMessage>
    ) = messageList.apply {

        val removeList = this.filter {
            it.messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS
        }
        if (removeList.isNotEmpty()) {
            addDeleteMessage(removeList)
            removeAll(removeList)
        }
    }

    /**
     * Sends to the one-to-one conversation with identify, using default send params. On success
     * the listener gets the sent message. On failure an error toast shows the error code, and the
     * code and description go to the listener. Progress values pass through unchanged. With a null
     * listener, only the toast remains.
     */
    fun sendMessage(
        identify: String,
        v2Message: V2NIMMessage,
        sendListener: OnMessageSendListener?
    ) {
        val conversationId = V2NIMConversationIdUtil.conversationId(
            identify,
            V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P
        )
        NIMClient.getService(V2NIMMessageService::class.java).sendMessage(
            v2Message, conversationId,
            V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder.builder().build(),
            {
                sendListener?.onSuccess(it.message)
            },
            {
                SDToast.showError("消息发送失败（${it.code}）")
                sendListener?.onError(it.code, it.desc)
            },
            {
                sendListener?.onProgress(it)
            }
        )
    }

    /**
     * Uses default revoke params and calls success only when the SDK confirms. Every failure shows
     * the same fixed toast about the two-minute limit, whatever the actual error.
     */
    fun revokeMessage(
        revokeMessage: V2NIMMessage,
        success: () -> Unit
    ) {
        NIMClient.getService(V2NIMMessageService::class.java).revokeMessage(
            revokeMessage, V2NIMMessageRevokeParams.V2NIMMessageRevokeParamsBuilder.builder()
                .build(), { success() }, {
                SDToast.showInfo("消息已超过2分钟，不可撤回")
            }
        )
    }

    /**
     * Loads one page of at most 10 messages from the conversation built from type and identify.
     * message is the anchor, and null means no anchor; paging direction is left to SDK defaults.
     */
    fun getMessageList(
        type: V2NIMConversationType,
        identify: String,
        message: V2NIMMessage?,
        callback: V2NIMSuccessCallback<MutableList<V2NIMMessage>>,
    ) {
        val conversationId = V2NIMConversationIdUtil.conversationId(
            identify,
            type
        )
        NIMClient.getService(V2NIMMessageService::class.java).getMessageList(
            V2NIMMessageListOption
                .V2NIMMessageListOptionBuilder
                .builder(conversationId)
                .withAnchorMessage(message)
                .withLimit(10)
                .build(),
            callback,
            {
                // A failed load answers an empty page, so the caller stops waiting.
                callback.onSuccess(mutableListOf())
            }
        )
    }

    /**
     * Kept as a single instance so removeListener unregisters exactly the object registerListener
     * added. Only received messages and revoke notifications do anything; the other callbacks are
     * empty.
     */
    private val msgListener = object : V2NIMMessageListener {
        override fun onReceiveMessages(messages: MutableList<V2NIMMessage>) {
            messages.forEach {
                receiveNewMessage(it)
            }
        }

        // Each revoke notification posts a RevokeMessageEvent carrying the client id of the
        // revoked message.
        override fun onMessageRevokeNotifications(revokeNotifications: MutableList<V2NIMMessageRevokeNotification>) {
            revokeNotifications.forEach { revokeNotification ->
                val clientId = revokeNotification.messageRefer.messageClientId
                postEvent(RevokeMessageEvent(clientId))
            }
        }

        override fun onSendMessage(message: V2NIMMessage) {

        }

        override fun onReceiveMessagesModified(messages: MutableList<V2NIMMessage>) {

        }

        override fun onMessagePinNotification(pinNotification: V2NIMMessagePinNotification) {

        }

        override fun onMessageQuickCommentNotification(quickCommentNotification: V2NIMMessageQuickCommentNotification) {

        }

        override fun onClearHistoryNotifications(clearHistoryNotifications: MutableList<V2NIMClearHistoryNotification>) {

        }

        override fun onMessageDeletedNotifications(messageDeletedNotifications: MutableList<V2NIMMessageDeletedNotification>) {

        }

        override fun onReceiveP2PMessageReadReceipts(readReceipts: MutableList<V2NIMP2PMessageReadReceipt>) {

        }

        override fun onReceiveTeamMessageReadReceipts(readReceipts: MutableList<V2NIMTeamMessageReadReceipt>) {

        }
    }

    /**
     * Pairs with removeListener; until it is called, no incoming message reaches receiveNewMessage
     * or the deletion queue.
     */
    fun registerListener() {
        NIMClient.getService(V2NIMMessageService::class.java).addMessageListener(msgListener)
    }

    fun removeListener() {
        NIMClient.getService(V2NIMMessageService::class.java).removeMessageListener(msgListener)
    }

    /**
     * Clears the unread count across all conversations. onSuccess runs only on success; a failure
     * gives no callback at all.
     */
    fun readAllMessage(onSuccess: () -> Unit) {
        NIMClient.getService(V2NIMConversationService::class.java).clearTotalUnreadCount(
            {
                onSuccess()
            },
            {

            }
        )
    }

    /**
     * For P2P and team types, builds the conversation id from identify and that type and clears
     * its unread count; any other type does nothing. Results are ignored.
     */
    fun readAllMessage(identify: String, type: V2NIMConversationType = V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
        when(type) {
            V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P -> {
                NIMClient.getService(V2NIMConversationService::class.java).clearUnreadCountByIds(
                    listOf(V2NIMConversationIdUtil.conversationId(identify, type)),
                    {

                    },
                    {

                    }
                )
            }
            V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM -> {
                NIMClient.getService(V2NIMConversationService::class.java).clearUnreadCountByIds(
                    listOf(V2NIMConversationIdUtil.conversationId(identify, type)),
                    {

                    },
                    {

                    }
                )
            }
            else -> {}
        }
    }

    /**
     * The draft is stored as the conversation's local extension, replacing whatever was stored
     * there. Here identify is passed straight through as a conversation id, not turned into one as
     * in sendMessage.
     */
    fun saveDraft(identify: String, text: String) {
        NIMClient.getService(V2NIMConversationService::class.java).updateConversationLocalExtension(
            identify,
            text,
            {

            },
            {

            },
        )
    }

    /**
     * Reads the draft only once: it hands the local extension to onDraft, then saves an empty
     * string, so a second read returns an empty draft. On failure onDraft is never called.
     */
    fun readDraft(identify: String, onDraft: (String) -> Unit) {
        NIMClient.getService(V2NIMConversationService::class.java).getConversation(identify,
            {
                onDraft(it.localExtension)
                saveDraft(identify, "")
            },
            {

            },
        )
    }

    @JvmStatic
    fun createTextMessage(text: String): V2NIMMessage {
        return V2NIMMessageCreator.createTextMessage(text)
    }

    @JvmStatic
    fun createImageMessage(imagePath: String): V2NIMMessage {
        // ImageUtils.getSize returns width then height, which become the image dimensions.
        val size = ImageUtils.getSize(imagePath)
        return V2NIMMessageCreator.createImageMessage(imagePath, "", "", size[0], size[1])
    }

    @JvmStatic
    fun createVoiceMessage(filePath: String, duration: Long): V2NIMMessage {
        // The Long duration is narrowed to Int, so values above Int.MAX_VALUE wrap around.
        return V2NIMMessageCreator.createAudioMessage(filePath, "", "", duration.toInt())
    }

    fun createFileMessage(filePath: String): V2NIMMessage {
        val file = File(filePath)
        // The display name is the last path segment; "/sdcard/a/report.pdf" gives "report.pdf".
        return V2NIMMessageCreator.createFileMessage(filePath, file.name, "")
    }

    @JvmStatic
    fun createLocationMessage(address: String, latitude: Double, longitude: Double): V2NIMMessage {
        // The creator takes latitude, longitude and then address, unlike this method's own order.
        return V2NIMMessageCreator.createLocationMessage(latitude, longitude, address)
    }

    @JvmStatic
    fun createCustomMessage(jsonData: String): V2NIMMessage {
        // Every custom message shares one fixed text; the JSON payload is what receiveNewMessage
        // and getMessageSummary parse.
        return V2NIMMessageCreator.createCustomMessage("系统消息", jsonData)
    }

    /**
     * Short preview text per message type; null for a null message or an unlisted type. Text
     * messages return their own text, and media types return bracketed placeholders.
     */
    fun getMessageSummary(message: V2NIMMessage?): String? {
        if (message == null) return null
        return when (message.messageType) {
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT -> message.text
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE -> "[图片]"
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO -> "[语音]"
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION -> "[位置]"
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO -> "[视频]"
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_FILE -> "[文件]"
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS -> "系统消息"
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM -> {
                // Default placeholder for unrecognised custom payloads; actionType 1 to 5 show a
                // voice-call label instead. For example, {"actionType":3} gives the voice-call
                // label, while actionType 12 or invalid JSON keeps the default.
                var text = "[请升级后查看]"
                val raw = message.attachment.raw
                try {
                    val jsonData = GsonUtils.fromJson(raw, CustomSystemEntity::class.java)
                    if(jsonData.actionType == 1
                        || jsonData.actionType == 2
                        || jsonData.actionType == 3
                        || jsonData.actionType == 4
                        || jsonData.actionType == 5){
                        text = "[语音通话]"
                    }
                } catch (e: Exception) {
                }
                return text
            }
            else -> null
        }
    }
}
