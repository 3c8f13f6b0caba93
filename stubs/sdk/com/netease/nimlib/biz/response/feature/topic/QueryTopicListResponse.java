// Stand-in for the IM SDK's query-topic-list response (one page).
package com.netease.nimlib.biz.response.feature.topic;

import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.push.packet.data.PacketData;

import java.util.List;

public class QueryTopicListResponse extends BizResponse {
    private final List<PacketData> topicDataList;
    private final int totalCount;
    private final boolean hasMore;
    private final String nextToken;

    public QueryTopicListResponse(short serialId, int resCode, List<PacketData> topicDataList, int totalCount,
                                  boolean hasMore, String nextToken) {
        super(serialId, resCode);
        this.topicDataList = topicDataList;
        this.totalCount = totalCount;
        this.hasMore = hasMore;
        this.nextToken = nextToken;
    }

    public List<PacketData> getTopicDataList() {
        return topicDataList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public String getNextToken() {
        return nextToken;
    }
}
