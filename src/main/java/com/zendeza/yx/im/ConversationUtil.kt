/*
 * Attaches a listener to the NIM local conversation service. All nine of its callbacks are empty,
 * so creation, deletion, change, unread-count, read-time and sync events arrive and are ignored.
 */
package com.zendeza.yx.im

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationListener
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationService
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMLocalConversationFilter

object ConversationUtil {
    fun register() {
        // Each call builds and adds a new anonymous listener. Nothing keeps a reference to it, so
        // it cannot be removed here.
        NIMClient.getService(V2NIMLocalConversationService::class.java).addConversationListener(object : V2NIMLocalConversationListener {
            override fun onConversationCreated(conversation: V2NIMLocalConversation) {
            }

            override fun onConversationDeleted(conversationIds: MutableList<String>) {
            }

            override fun onConversationChanged(conversationList: MutableList<V2NIMLocalConversation>) {

            }

            override fun onTotalUnreadCountChanged(unreadCount: Int) {
            }

            // Unread totals for a filtered subset of conversations are delivered here and
            // discarded.
            override fun onUnreadCountChangedByFilter(filter: V2NIMLocalConversationFilter, unreadCount: Int) {
            }

            override fun onConversationReadTimeUpdated(
                conversationId: String, readTime: Long
            ) {
            }



            override fun onSyncStarted() {
            }

            override fun onSyncFinished() {
            }

            // The sync error object is dropped without logging.
            override fun onSyncFailed(error: V2NIMError) {
            }
        })
    }


}
