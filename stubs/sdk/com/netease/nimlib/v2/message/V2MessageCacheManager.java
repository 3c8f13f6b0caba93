// Stand-in for the IM SDK's v2 message cache: the tracked status per message, in memory.
package com.netease.nimlib.v2.message;

import com.netease.nimlib.v2.message.impl.result.MessageStatusInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class V2MessageCacheManager {
    private static final V2MessageCacheManager INSTANCE = new V2MessageCacheManager();
    private final Map<String, MessageStatusInfo> statusInfos = new ConcurrentHashMap<>();

    public static V2MessageCacheManager getInstance() {
        return INSTANCE;
    }

    public void putStatusInfo(String messageClientId, MessageStatusInfo info) {
        statusInfos.put(messageClientId, info);
    }

    public MessageStatusInfo getStatusInfo(String messageClientId) {
        return statusInfos.get(messageClientId);
    }
}
