// Stand-in for the IM SDK's v2 conversation change (its last message and that message's state).
package com.netease.nimlib.v2.conversation.model;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

import java.util.Objects;

public class ConversationUpdate {
    private final String conversationId;
    private final String lastMessageClientId;
    private final MsgStatusEnum lastMessageStatus;

    public ConversationUpdate(String conversationId, String lastMessageClientId, MsgStatusEnum lastMessageStatus) {
        this.conversationId = conversationId;
        this.lastMessageClientId = lastMessageClientId;
        this.lastMessageStatus = lastMessageStatus;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getLastMessageClientId() {
        return lastMessageClientId;
    }

    public MsgStatusEnum getLastMessageStatus() {
        return lastMessageStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConversationUpdate)) {
            return false;
        }
        ConversationUpdate other = (ConversationUpdate) o;
        return Objects.equals(conversationId, other.conversationId)
                && Objects.equals(lastMessageClientId, other.lastMessageClientId)
                && lastMessageStatus == other.lastMessageStatus;
    }

    @Override
    public int hashCode() {
        return Objects.hash(conversationId, lastMessageClientId, lastMessageStatus);
    }
}
