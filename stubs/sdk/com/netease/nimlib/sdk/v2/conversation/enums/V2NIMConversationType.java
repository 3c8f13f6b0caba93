// Stand-in for the IM SDK's v2 conversation type.
package com.netease.nimlib.sdk.v2.conversation.enums;

public enum V2NIMConversationType {
    V2NIM_CONVERSATION_TYPE_UNKNOWN(0),
    V2NIM_CONVERSATION_TYPE_P2P(1),
    /**
     * The SDK also has a super-team type; here its value falls to UNKNOWN in typeOfValue.
     */
    V2NIM_CONVERSATION_TYPE_TEAM(2);

    private final int value;

    V2NIMConversationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static V2NIMConversationType typeOfValue(int value) {
        for (V2NIMConversationType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return V2NIM_CONVERSATION_TYPE_UNKNOWN;
    }
}
