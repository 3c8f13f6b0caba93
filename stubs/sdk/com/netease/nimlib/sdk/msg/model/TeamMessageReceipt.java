// Stand-in for the IM SDK's team message read receipt.
package com.netease.nimlib.sdk.msg.model;

public class TeamMessageReceipt {
    private final TeamMsgAckInfo ackInfo;

    public TeamMessageReceipt(TeamMsgAckInfo ackInfo) {
        this.ackInfo = ackInfo;
    }

    public TeamMsgAckInfo getAckInfo() {
        return ackInfo;
    }
}
