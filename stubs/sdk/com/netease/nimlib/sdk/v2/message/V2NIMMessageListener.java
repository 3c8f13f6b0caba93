// Stand-in for the IM SDK's v2 message listener.
package com.netease.nimlib.sdk.v2.message;

import java.util.List;

public interface V2NIMMessageListener {
    void onReceiveMessages(List<V2NIMMessage> messages);

    void onMessageRevokeNotifications(List<V2NIMMessageRevokeNotification> revokeNotifications);

    /** A message this client sent, once it has been sent. */
    void onSendMessage(V2NIMMessage message);

    void onReceiveMessagesModified(List<V2NIMMessage> messages);

    void onMessagePinNotification(V2NIMMessagePinNotification pinNotification);

    void onMessageQuickCommentNotification(V2NIMMessageQuickCommentNotification quickCommentNotification);

    void onClearHistoryNotifications(List<V2NIMClearHistoryNotification> clearHistoryNotifications);

    void onMessageDeletedNotifications(List<V2NIMMessageDeletedNotification> messageDeletedNotifications);

    void onReceiveP2PMessageReadReceipts(List<V2NIMP2PMessageReadReceipt> readReceipts);

    void onReceiveTeamMessageReadReceipts(List<V2NIMTeamMessageReadReceipt> readReceipts);
}
