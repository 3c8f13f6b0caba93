// Stand-in for the IM SDK's v2 topic cache: topics per conversation, in memory.
package com.netease.nimlib.v2.topic;

import com.netease.nimlib.sdk.v2.topic.V2NIMTopic;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TopicCacheManager {
    private static final TopicCacheManager INSTANCE = new TopicCacheManager();
    private final Map<String, Map<Long, V2NIMTopic>> topics = new ConcurrentHashMap<>();

    public static TopicCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putTopic(V2NIMTopic topic) {
        if (topic != null && topic.getConversationId() != null) {
            topics.computeIfAbsent(topic.getConversationId(), k -> new LinkedHashMap<>()).put(topic.getTopicId(), topic);
        }
    }

    public void putTopics(List<V2NIMTopic> list) {
        for (V2NIMTopic topic : list) {
            putTopic(topic);
        }
    }

    public synchronized void removeTopics(String conversationId, List<Long> topicIds) {
        Map<Long, V2NIMTopic> cached = topics.get(conversationId);
        if (cached != null) {
            cached.keySet().removeAll(topicIds);
        }
    }

    public synchronized List<V2NIMTopic> getTopics(String conversationId) {
        Map<Long, V2NIMTopic> cached = topics.get(conversationId);
        return cached == null ? new ArrayList<>() : new ArrayList<>(cached.values());
    }
}
