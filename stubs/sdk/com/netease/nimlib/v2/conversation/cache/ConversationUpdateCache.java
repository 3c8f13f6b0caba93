// Stand-in for the IM SDK's v2 conversation-change cache: yields a change only when a conversation's state moved.
package com.netease.nimlib.v2.conversation.cache;

import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.RecentSessionInfo;
import com.netease.nimlib.v2.conversation.model.ConversationUpdate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConversationUpdateCache {
    private static final ConversationUpdateCache INSTANCE = new ConversationUpdateCache();
    private final Map<String, ConversationUpdate> latest = new ConcurrentHashMap<>();

    public static ConversationUpdateCache getInstance() {
        return INSTANCE;
    }

    /** Returns null when nothing changed since the last update. */
    public ConversationUpdate update(RecentSessionInfo session, IMMessageImpl lastMessage) {
        String conversationId = ConversationCache.conversationIdOf(session.getSessionId(), session.getSessionType());
        ConversationUpdate update = new ConversationUpdate(conversationId, lastMessage.getUuid(), session.getStatus());
        return update.equals(latest.put(conversationId, update)) ? null : update;
    }
}
