// Stand-in for the IM SDK's v2 conversation cache: each conversation's last message, in memory.
package com.netease.nimlib.v2.conversation.cache;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMLastMessageState;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.v2.conversation.model.ConversationUpdate;
import com.netease.nimlib.v2.notify.ConversationNotifier;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConversationCache {
    private static final ConversationCache INSTANCE = new ConversationCache();
    private final Map<String, ConversationUpdate> lastMessages = new ConcurrentHashMap<>();

    public static ConversationCache getInstance() {
        return INSTANCE;
    }

    static String conversationIdOf(String sessionId, SessionTypeEnum sessionType) {
        return V2NIMConversationIdUtil.conversationId(sessionId, sessionType == SessionTypeEnum.Team
                ? V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM : V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
    }

    public void updateLastMessage(IMMessageImpl message, MsgStatusEnum status, V2NIMLastMessageState state, boolean notify) {
        String conversationId = conversationIdOf(message.getSessionId(), message.getConversationTypeV1());
        ConversationUpdate update = new ConversationUpdate(conversationId, message.getUuid(), status);
        lastMessages.put(conversationId, update);
        if (notify) {
            ConversationNotifier.notifyConversationChanged(Collections.singletonList(update));
        }
    }

    public ConversationUpdate getLastMessage(String conversationId) {
        return lastMessages.get(conversationId);
    }
}
