// Stand-in for the IM SDK's query-topic response.
package com.netease.nimlib.biz.response.feature.topic;

import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.push.packet.data.PacketData;

public class QueryTopicResponse extends BizResponse {
    private final PacketData topicData;

    public QueryTopicResponse(short serialId, int resCode, PacketData topicData) {
        super(serialId, resCode);
        this.topicData = topicData;
    }

    public PacketData getTopicData() {
        return topicData;
    }
}
