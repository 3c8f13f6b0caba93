// Stand-in for the IM SDK's v2 cloud conversation service.
package com.netease.nimlib.sdk.v2.conversation;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;

import java.util.List;

public interface V2NIMConversationService {
    void clearTotalUnreadCount(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    /** Ids of conversations the account has not got are skipped. */
    void clearUnreadCountByIds(List<String> conversationIds, V2NIMSuccessCallback<Void> success,
                               V2NIMFailureCallback failure);

    void clearUnreadCountByGroupId(String groupId, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    void updateConversationLocalExtension(String conversationId, String localExtension,
                                          V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    void getConversation(String conversationId, V2NIMSuccessCallback<V2NIMConversation> success,
                         V2NIMFailureCallback failure);
}
