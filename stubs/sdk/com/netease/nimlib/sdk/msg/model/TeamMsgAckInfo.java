// Stand-in for the IM SDK's team message read-receipt counts.
package com.netease.nimlib.sdk.msg.model;

public class TeamMsgAckInfo {
    private final String sessionId;
    private final String msgClientId;
    private final String serverId;
    private final int ackCount;
    private final int unAckCount;

    public TeamMsgAckInfo(String sessionId, String msgClientId, String serverId, int ackCount, int unAckCount) {
        this.sessionId = sessionId;
        this.msgClientId = msgClientId;
        this.serverId = serverId;
        this.ackCount = ackCount;
        this.unAckCount = unAckCount;
    }

    public String getMsgClientId() {
        return msgClientId;
    }

    public int getAckCount() {
        return ackCount;
    }

    public int getUnAckCount() {
        return unAckCount;
    }
}
