// Stand-in for the IM SDK's v2 message implementation.
package com.netease.nimlib.v2.message.impl;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.v2.message.model.BaseMessage;

public class V2MessageImpl extends BaseMessage implements V2NIMMessage {
    private String senderId;
    private final V2NIMMessageType messageType;
    private final String text;
    private final V2NIMMessageAttachment attachment;
    private String topicTag;
    private int aiErrorCode;
    private String localExtension = "";

    public V2MessageImpl(String messageClientId, String sessionId, SessionTypeEnum sessionType, String senderId,
                         V2NIMMessageType messageType, String text, V2NIMMessageAttachment attachment) {
        super(messageClientId, sessionId, sessionType);
        this.senderId = senderId;
        this.messageType = messageType;
        this.text = text;
        this.attachment = attachment;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    /** This message as the other side of its P2P conversation keeps it. */
    public V2MessageImpl copyFor(String sessionId) {
        V2MessageImpl copy = new V2MessageImpl(getMessageClientId(), sessionId, getConversationTypeV1(), senderId,
                messageType, text, attachment);
        copy.copyStateFrom(this);
        return copy;
    }

    public String getConversationId() {
        return getSessionId() == null ? null : V2NIMConversationIdUtil.conversationId(getSessionId(),
                getConversationTypeV1() == SessionTypeEnum.Team ? V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
                        : V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
    }

    public String getLocalExtension() {
        return localExtension;
    }

    public void setLocalExtension(String localExtension) {
        this.localExtension = localExtension;
    }

    public V2NIMMessageType getMessageType() {
        return messageType;
    }

    public String getText() {
        return text;
    }

    public V2NIMMessageAttachment getAttachment() {
        return attachment;
    }

    public long getCreateTime() {
        return getTime();
    }

    public String getTopicTag() {
        return topicTag;
    }

    public void setTopicTag(String topicTag) {
        this.topicTag = topicTag;
    }

    public int getAIErrorCode() {
        return aiErrorCode;
    }

    public void setAIErrorCode(int aiErrorCode) {
        this.aiErrorCode = aiErrorCode;
    }
}
