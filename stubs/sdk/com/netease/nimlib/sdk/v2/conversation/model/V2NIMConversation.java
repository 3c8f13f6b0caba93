// Stand-in for the IM SDK's v2 cloud conversation (a snapshot).
package com.netease.nimlib.sdk.v2.conversation.model;

public class V2NIMConversation {
    private final String conversationId;
    private final int unreadCount;
    private final String localExtension;

    public V2NIMConversation(String conversationId, int unreadCount, String localExtension) {
        this.conversationId = conversationId;
        this.unreadCount = unreadCount;
        this.localExtension = localExtension;
    }

    public String getConversationId() {
        return conversationId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getLocalExtension() {
        return localExtension;
    }
}
