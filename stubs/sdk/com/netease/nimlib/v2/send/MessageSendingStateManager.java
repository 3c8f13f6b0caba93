// Stand-in for the IM SDK's v2 sending-state table, in memory.
package com.netease.nimlib.v2.send;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageSendingStateManager {
    private static final Map<String, V2NIMMessageSendingState> STATES = new ConcurrentHashMap<>();

    private MessageSendingStateManager() {
    }

    public static void onSendSucceeded(String messageClientId) {
        updateSendingState(messageClientId, V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED);
    }

    public static void updateSendingState(String messageClientId, V2NIMMessageSendingState state) {
        STATES.put(messageClientId, state);
    }

    public static V2NIMMessageSendingState getSendingState(String messageClientId) {
        return STATES.get(messageClientId);
    }
}
