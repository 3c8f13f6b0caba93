// Stand-in for the IM SDK's v2 message service.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageRevokeParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMUpdateLocalMessageParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;

import java.util.List;

public interface V2NIMMessageService {
    /** Progress is reported for attachment uploads; the stand-in uploads nothing, so it never reports any. */
    void sendMessage(V2NIMMessage message, String conversationId, V2NIMSendMessageParams params,
                     V2NIMSuccessCallback<V2NIMSendMessageResult> success, V2NIMFailureCallback failure,
                     V2NIMProgressCallback progress);

    /** Only the sender may revoke, and only within two minutes of sending. */
    void revokeMessage(V2NIMMessage message, V2NIMMessageRevokeParams params, V2NIMSuccessCallback<Void> success,
                       V2NIMFailureCallback failure);

    void deleteMessages(List<V2NIMMessage> messages, String serverExtension, boolean onlyDeleteLocal,
                        V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    void insertMessageToLocal(V2NIMMessage message, String conversationId, String senderId, long createTime,
                              V2NIMSuccessCallback<V2NIMMessage> success, V2NIMFailureCallback failure);

    void updateLocalMessage(V2NIMMessage message, V2NIMUpdateLocalMessageParams params,
                            V2NIMSuccessCallback<V2NIMMessage> success, V2NIMFailureCallback failure);

    /** Newest first, older than the anchor, at most the limit. */
    void getMessageList(V2NIMMessageListOption option, V2NIMSuccessCallback<List<V2NIMMessage>> success,
                        V2NIMFailureCallback failure);

    void addMessageListener(V2NIMMessageListener listener);

    void removeMessageListener(V2NIMMessageListener listener);
}
