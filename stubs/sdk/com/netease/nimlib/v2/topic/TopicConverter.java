// Stand-in for the IM SDK's v2 topic packet converter (tags: 1 conversation type, 2 target id, 3 topic id).
package com.netease.nimlib.v2.topic;

import com.netease.nimlib.push.packet.data.PacketData;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.topic.V2NIMTopic;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

public final class TopicConverter {
    private TopicConverter() {
    }

    public static V2NIMTopic fromPacket(PacketData packet) {
        if (packet == null) {
            return null;
        }
        String conversationId = V2NIMConversationIdUtil.conversationId(packet.getString(2),
                V2NIMConversationType.typeOfValue(packet.getInteger(1)));
        return new V2NIMTopic(conversationId, packet.getLong(3));
    }

    /** The tag a message carries to place it in its topic. */
    public static String toTopicTag(V2NIMTopic topic) {
        return topic.getConversationId() + "#" + topic.getTopicId();
    }
}
