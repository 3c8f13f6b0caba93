// Stand-in for the IM SDK's v2 conversation id helper: "<type value>|<target id>".
package com.netease.nimlib.sdk.v2.utils;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

public final class V2NIMConversationIdUtil {
    private V2NIMConversationIdUtil() {
    }

    /** Returns null for an empty target or an unknown type. */
    public static String conversationId(String targetId, V2NIMConversationType type) {
        if (targetId == null || targetId.isEmpty() || type == null
                || type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN) {
            return null;
        }
        return type.getValue() + "|" + targetId;
    }
}
