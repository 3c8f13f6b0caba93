// Stand-in for the IM SDK's v2 revoke notification.
package com.netease.nimlib.sdk.v2.message;

public class V2NIMMessageRevokeNotification {
    private final V2NIMMessageRefer messageRefer;

    public V2NIMMessageRevokeNotification(V2NIMMessageRefer messageRefer) {
        this.messageRefer = messageRefer;
    }

    public V2NIMMessageRefer getMessageRefer() {
        return messageRefer;
    }
}
