// Stand-in for the IM SDK's delivery tracker: sent messages that await a delivery receipt.
package com.netease.nimlib.session.delivery;

import com.netease.nimlib.v2.message.model.BaseMessage;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageDeliveryManager {
    private static final MessageDeliveryManager INSTANCE = new MessageDeliveryManager();
    private final Set<String> awaiting = ConcurrentHashMap.newKeySet();

    public static MessageDeliveryManager getInstance() {
        return INSTANCE;
    }

    public void onMessageSent(BaseMessage message) {
        awaiting.add(message.getMessageClientId());
    }

    public boolean isAwaitingDelivery(String messageClientId) {
        return awaiting.contains(messageClientId);
    }
}
