// Stand-in for the IM SDK's v2 topic-list page result.
package com.netease.nimlib.v2.topic.model;

import com.netease.nimlib.sdk.v2.topic.V2NIMTopic;

import java.util.List;

public class QueryTopicListResult {
    private final List<V2NIMTopic> topics;
    private final String nextToken;
    private final boolean hasMore;

    public QueryTopicListResult(List<V2NIMTopic> topics, String nextToken, boolean hasMore) {
        this.topics = topics;
        this.nextToken = nextToken;
        this.hasMore = hasMore;
    }

    public List<V2NIMTopic> getTopics() {
        return topics;
    }

    public String getNextToken() {
        return nextToken;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
