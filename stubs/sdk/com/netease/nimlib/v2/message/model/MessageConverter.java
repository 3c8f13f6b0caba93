// Stand-in for the IM SDK's v1/v2 message converter: copies a message's send state into the other form.
package com.netease.nimlib.v2.message.model;

import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.v2.message.impl.V2MessageImpl;

public final class MessageConverter {
    private MessageConverter() {
    }

    public static V2MessageImpl convertToV2(IMMessageImpl message) {
        V2MessageImpl v2 = new V2MessageImpl(message.getUuid(), message.getSessionId(), message.getConversationTypeV1(),
                null, null, null, null);
        v2.copyStateFrom(message);
        v2.setAIErrorCode(message.getAIErrorCode());
        return v2;
    }

    public static IMMessageImpl convertToV1(V2MessageImpl message) {
        IMMessageImpl v1 = new IMMessageImpl(message.getMessageClientId(), message.getSessionId(), message.getConversationTypeV1());
        v1.copyStateFrom(message);
        v1.setAIErrorCode(message.getAIErrorCode());
        return v1;
    }
}
