// Stand-in for the IM SDK's create-topic-and-send-message response.
package com.netease.nimlib.biz.response.feature.topic;

import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.push.packet.data.PacketData;

public class CreateTopicSendResponse extends BizResponse {
    private final PacketData messageData;
    private final PacketData topicData;

    public CreateTopicSendResponse(short serialId, int resCode, PacketData messageData, PacketData topicData) {
        super(serialId, resCode);
        this.messageData = messageData;
        this.topicData = topicData;
    }

    public PacketData getMessageData() {
        return messageData;
    }

    public PacketData getTopicData() {
        return topicData;
    }
}
