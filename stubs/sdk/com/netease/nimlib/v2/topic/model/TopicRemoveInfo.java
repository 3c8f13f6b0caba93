// Stand-in for the IM SDK's v2 record of a removed topic.
package com.netease.nimlib.v2.topic.model;

public class TopicRemoveInfo {
    private final String conversationId;
    private final long topicId;
    private final long updateTime;

    public TopicRemoveInfo(String conversationId, long topicId, long updateTime) {
        this.conversationId = conversationId;
        this.topicId = topicId;
        this.updateTime = updateTime;
    }

    public String getConversationId() {
        return conversationId;
    }

    public long getTopicId() {
        return topicId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public String toString() {
        return "TopicRemoveInfo{" + conversationId + "#" + topicId + ", updateTime=" + updateTime + '}';
    }
}
