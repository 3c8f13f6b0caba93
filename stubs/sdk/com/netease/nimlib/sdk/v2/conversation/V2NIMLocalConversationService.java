// Stand-in for the IM SDK's v2 local conversation service.
package com.netease.nimlib.sdk.v2.conversation;

public interface V2NIMLocalConversationService {
    void addConversationListener(V2NIMLocalConversationListener listener);
}
