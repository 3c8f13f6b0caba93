// Stand-in for the IM SDK's tracked status of a v2 message.
package com.netease.nimlib.v2.message.impl.result;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

public class MessageStatusInfo {
    private final MsgStatusEnum status;
    private final int errorCode;
    private final boolean fromServer;

    public MessageStatusInfo(MsgStatusEnum status, int errorCode, boolean fromServer) {
        this.status = status;
        this.errorCode = errorCode;
        this.fromServer = fromServer;
    }

    public MsgStatusEnum getStatus() {
        return status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isFromServer() {
        return fromServer;
    }
}
