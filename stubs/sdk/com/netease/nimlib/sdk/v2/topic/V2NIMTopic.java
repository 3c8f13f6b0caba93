// Stand-in for the IM SDK's v2 topic (a thread within a conversation).
package com.netease.nimlib.sdk.v2.topic;

public class V2NIMTopic {
    private final String conversationId;
    private final long topicId;

    public V2NIMTopic(String conversationId, long topicId) {
        this.conversationId = conversationId;
        this.topicId = topicId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public long getTopicId() {
        return topicId;
    }

    @Override
    public String toString() {
        return "V2NIMTopic{" + conversationId + "#" + topicId + '}';
    }
}
