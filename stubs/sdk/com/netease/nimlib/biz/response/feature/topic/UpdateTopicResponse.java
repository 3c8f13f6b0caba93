// Stand-in for the IM SDK's update-topic response.
package com.netease.nimlib.biz.response.feature.topic;

import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.push.packet.data.PacketData;

public class UpdateTopicResponse extends BizResponse {
    private final PacketData topicData;

    public UpdateTopicResponse(short serialId, int resCode, PacketData topicData) {
        super(serialId, resCode);
        this.topicData = topicData;
    }

    public PacketData getTopicData() {
        return topicData;
    }
}
