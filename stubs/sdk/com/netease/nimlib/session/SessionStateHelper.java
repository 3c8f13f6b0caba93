// Stand-in for the IM SDK's recent-session table, in memory, keyed by session id.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.v2.message.model.BaseMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionStateHelper {
    private static final Map<String, RecentSessionInfo> SESSIONS = new ConcurrentHashMap<>();

    private SessionStateHelper() {
    }

    public static RecentSessionInfo updateRecentSession(BaseMessage message, MsgStatusEnum status, long time) {
        RecentSessionInfo session = new RecentSessionInfo(message.getSessionId(), message.getConversationTypeV1(),
                message.getMessageClientId(), status, time > 0 ? time : message.getTime());
        SESSIONS.put(message.getSessionId(), session);
        return session;
    }

    /** A session whose last message is this one takes the send result as its status. */
    public static void onSendResult(BaseMessage message, int resCode) {
        RecentSessionInfo session = SESSIONS.get(message.getSessionId());
        if (session != null && message.getMessageClientId().equals(session.getLastMessageClientId())) {
            updateRecentSession(message, resCode == 200 ? MsgStatusEnum.success : MsgStatusEnum.fail, session.getTime());
        }
    }

    public static RecentSessionInfo getRecentSession(String sessionId) {
        return SESSIONS.get(sessionId);
    }
}
