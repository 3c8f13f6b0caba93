// Stand-in for the IM SDK's per-session sent-message bookkeeping: which messages went out and which failed.
package com.netease.nimlib.session;

import com.netease.nimlib.push.packet.data.PacketData;
import com.netease.nimlib.v2.message.model.BaseMessage;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionMessageHelper {
    private static final Set<String> SENT = ConcurrentHashMap.newKeySet();
    private static final Set<String> FAILED = ConcurrentHashMap.newKeySet();

    private SessionMessageHelper() {
    }

    public static void onMessageSent(BaseMessage message, PacketData packet) {
        FAILED.remove(message.getMessageClientId());
        SENT.add(message.getMessageClientId());
    }

    public static void onMessageSendFailed(BaseMessage message) {
        SENT.remove(message.getMessageClientId());
        FAILED.add(message.getMessageClientId());
    }

    public static boolean isSent(String messageClientId) {
        return SENT.contains(messageClientId);
    }
}
