// Stand-in for the IM SDK's message database: rows of v1 messages, in memory.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.v2.message.impl.V2MessageImpl;
import com.netease.nimlib.v2.message.model.BaseMessage;
import com.netease.nimlib.v2.message.model.MessageConverter;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MsgDBHelper {
    private static final Map<Long, IMMessageImpl> ROWS = new LinkedHashMap<>();
    private static long lastId;

    private MsgDBHelper() {
    }

    /** Stores a copy of the message and gives the message its row id. */
    public static synchronized long saveMessage(BaseMessage message) {
        message.setMessageId(++lastId);
        IMMessageImpl row = message instanceof V2MessageImpl
                ? MessageConverter.convertToV1((V2MessageImpl) message)
                : MessageConverter.convertToV1(MessageConverter.convertToV2((IMMessageImpl) message));
        ROWS.put(lastId, row);
        return lastId;
    }

    public static synchronized void setMessageStatus(long messageId, int status, long time, long serverId) {
        IMMessageImpl row = ROWS.get(messageId);
        if (row != null) {
            row.setStatus(MsgStatusEnum.statusOfValue(status));
            if (time > 0) {
                row.setTime(time);
            }
            row.setServerId(serverId);
        }
    }

    public static synchronized void setMessageStatusCode(String uuid, int code) {
        IMMessageImpl row = queryMessageByUuid(uuid);
        if (row != null) {
            row.setErrorCodeOfMessageStatus(code);
        }
    }

    public static synchronized IMMessageImpl queryMessageByUuid(String uuid) {
        for (IMMessageImpl row : ROWS.values()) {
            if (row.getUuid().equals(uuid)) {
                return row;
            }
        }
        return null;
    }

    /** The last stored message of the session. */
    public static synchronized IMMessageImpl queryLatestSessionUpdateMessage(String sessionId, int sessionType) {
        IMMessageImpl latest = null;
        for (IMMessageImpl row : ROWS.values()) {
            if (row.getSessionId().equals(sessionId) && row.getConversationTypeV1().getValue() == sessionType) {
                latest = row;
            }
        }
        return latest;
    }
}
