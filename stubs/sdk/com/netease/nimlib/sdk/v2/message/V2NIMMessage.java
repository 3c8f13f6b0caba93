// Stand-in for the IM SDK's v2 message as the client API hands it out.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

public interface V2NIMMessage {
    String getMessageClientId();

    /** Null until the message is sent or inserted into a conversation. */
    String getConversationId();

    String getSenderId();

    V2NIMMessageType getMessageType();

    String getText();

    V2NIMMessageAttachment getAttachment();

    long getCreateTime();

    /** Kept on this device only; "" when unset. */
    String getLocalExtension();
}
