// Stand-in for the IM SDK's cache of messages being sent, in memory.
package com.netease.nimlib.session;

import com.netease.nimlib.v2.message.model.BaseMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageCacheManager {
    private static final MessageCacheManager INSTANCE = new MessageCacheManager();
    private final Map<String, BaseMessage> messages = new ConcurrentHashMap<>();

    public static MessageCacheManager getInstance() {
        return INSTANCE;
    }

    public void put(BaseMessage message) {
        messages.put(message.getMessageClientId(), message);
    }

    public BaseMessage get(String messageClientId) {
        return messages.get(messageClientId);
    }

    public void remove(String messageClientId) {
        messages.remove(messageClientId);
    }
}
