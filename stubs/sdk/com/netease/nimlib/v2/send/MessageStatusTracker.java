// Stand-in for the IM SDK's v2 message status tracker: records a message's status in the v2 cache.
package com.netease.nimlib.v2.send;

import com.netease.nimlib.v2.message.V2MessageCacheManager;
import com.netease.nimlib.v2.message.impl.V2MessageImpl;
import com.netease.nimlib.v2.message.impl.result.MessageStatusInfo;

public final class MessageStatusTracker {
    private MessageStatusTracker() {
    }

    public static void onStatusChanged(V2MessageImpl message, boolean fromServer) {
        V2MessageCacheManager.getInstance().putStatusInfo(message.getMessageClientId(),
                new MessageStatusInfo(message.getStatus(), message.getErrorCodeOfMessageStatus(), fromServer));
    }
}
