// Stand-in for the IM SDK's v2 reference to a message.
package com.netease.nimlib.sdk.v2.message;

public class V2NIMMessageRefer {
    private final String messageClientId;
    private final String senderId;
    private final String conversationId;

    public V2NIMMessageRefer(String messageClientId, String senderId, String conversationId) {
        this.messageClientId = messageClientId;
        this.senderId = senderId;
        this.conversationId = conversationId;
    }

    public String getMessageClientId() {
        return messageClientId;
    }

    public String getSenderId() {
        return senderId;
    }

    /** The conversation as the notified account sees it. */
    public String getConversationId() {
        return conversationId;
    }
}
