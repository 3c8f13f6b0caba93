// Stand-in for the IM SDK's v2 message list query: a conversation, an anchor and a limit.
package com.netease.nimlib.sdk.v2.message.option;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

public class V2NIMMessageListOption {
    private final String conversationId;
    private V2NIMMessage anchorMessage;
    private int limit = 50;

    private V2NIMMessageListOption(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getConversationId() {
        return conversationId;
    }

    /** Listing starts just before this message; null starts at the newest. */
    public V2NIMMessage getAnchorMessage() {
        return anchorMessage;
    }

    public int getLimit() {
        return limit;
    }

    public static class V2NIMMessageListOptionBuilder {
        private final V2NIMMessageListOption option;

        private V2NIMMessageListOptionBuilder(String conversationId) {
            option = new V2NIMMessageListOption(conversationId);
        }

        public static V2NIMMessageListOptionBuilder builder(String conversationId) {
            return new V2NIMMessageListOptionBuilder(conversationId);
        }

        public V2NIMMessageListOptionBuilder withAnchorMessage(V2NIMMessage anchorMessage) {
            option.anchorMessage = anchorMessage;
            return this;
        }

        public V2NIMMessageListOptionBuilder withLimit(int limit) {
            option.limit = limit;
            return this;
        }

        public V2NIMMessageListOption build() {
            return option;
        }
    }
}
