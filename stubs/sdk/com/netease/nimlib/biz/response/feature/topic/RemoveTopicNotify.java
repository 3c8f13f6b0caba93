// Stand-in for the IM SDK's topics-removed notification.
package com.netease.nimlib.biz.response.feature.topic;

import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.push.packet.data.PacketData;

import java.util.List;

public class RemoveTopicNotify extends BizResponse {
    private final List<PacketData> topicDataList;

    public RemoveTopicNotify(short serialId, int resCode, List<PacketData> topicDataList) {
        super(serialId, resCode);
        this.topicDataList = topicDataList;
    }

    public List<PacketData> getTopicDataList() {
        return topicDataList;
    }
}
