// Stand-in for the IM SDK's v2 message implementation.
package com.netease.nimlib.v2.message.impl;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.v2.message.model.BaseMessage;

public class V2MessageImpl extends BaseMessage implements V2NIMMessage {
    private final String senderId;
    private final V2NIMMessageType messageType;
    private final String text;
    private final V2NIMMessageAttachment attachment;
    private String topicTag;
    private int aiErrorCode;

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
