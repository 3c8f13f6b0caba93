// Stand-in for the IM SDK's recent-session record (a session's last message and its status).
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class RecentSessionInfo {
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final String lastMessageClientId;
    private final MsgStatusEnum status;
    private final long time;

    public RecentSessionInfo(String sessionId, SessionTypeEnum sessionType, String lastMessageClientId,
                             MsgStatusEnum status, long time) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.lastMessageClientId = lastMessageClientId;
        this.status = status;
        this.time = time;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getLastMessageClientId() {
        return lastMessageClientId;
    }

    public MsgStatusEnum getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }
}
