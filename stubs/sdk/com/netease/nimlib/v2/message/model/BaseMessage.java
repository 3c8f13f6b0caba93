// Stand-in for the IM SDK's message state shared by its v1 and v2 message classes.
package com.netease.nimlib.v2.message.model;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public abstract class BaseMessage {
    private final String messageClientId;
    private String sessionId;
    private SessionTypeEnum conversationTypeV1;
    private long messageId;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private long time;
    private long serverId;
    private String yidunAntiSpamRes;
    private int errorCodeOfMessageStatus;

    protected BaseMessage(String messageClientId, String sessionId, SessionTypeEnum conversationTypeV1) {
        this.messageClientId = messageClientId;
        this.sessionId = sessionId;
        this.conversationTypeV1 = conversationTypeV1;
    }

    /** Copies the send state, as converting between v1 and v2 does. */
    protected void copyStateFrom(BaseMessage other) {
        messageId = other.messageId;
        status = other.status;
        time = other.time;
        serverId = other.serverId;
        yidunAntiSpamRes = other.yidunAntiSpamRes;
        errorCodeOfMessageStatus = other.errorCodeOfMessageStatus;
    }

    public String getMessageClientId() {
        return messageClientId;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** Places a message created on its own into a conversation, as sending or inserting it does. */
    public void setSession(String sessionId, SessionTypeEnum conversationTypeV1) {
        this.sessionId = sessionId;
        this.conversationTypeV1 = conversationTypeV1;
    }

    public SessionTypeEnum getConversationTypeV1() {
        return conversationTypeV1;
    }

    /** The local database row id. */
    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public MsgStatusEnum getStatus() {
        return status;
    }

    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public String getServerIdString() {
        return serverId > 0 ? String.valueOf(serverId) : null;
    }

    public String getYidunAntiSpamRes() {
        return yidunAntiSpamRes;
    }

    public void setYidunAntiSpamRes(String yidunAntiSpamRes) {
        this.yidunAntiSpamRes = yidunAntiSpamRes;
    }

    public int getErrorCodeOfMessageStatus() {
        return errorCodeOfMessageStatus;
    }

    public void setErrorCodeOfMessageStatus(int errorCodeOfMessageStatus) {
        this.errorCodeOfMessageStatus = errorCodeOfMessageStatus;
    }
}
