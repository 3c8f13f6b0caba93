// Stand-in for the IM SDK's send-result event returned to the sending caller.
package com.netease.nimlib.v2.message.impl.result;

import com.netease.nimlib.v2.message.impl.V2MessageImpl;

public class MessageStatusEvent {
    private final V2MessageImpl message;
    private final String antispamResult;
    private final MessageStatusInfo statusInfo;

    public MessageStatusEvent(V2MessageImpl message, String antispamResult, MessageStatusInfo statusInfo) {
        this.message = message;
        this.antispamResult = antispamResult;
        this.statusInfo = statusInfo;
    }

    public V2MessageImpl getMessage() {
        return message;
    }

    public String getAntispamResult() {
        return antispamResult;
    }

    public MessageStatusInfo getStatusInfo() {
        return statusInfo;
    }
}
