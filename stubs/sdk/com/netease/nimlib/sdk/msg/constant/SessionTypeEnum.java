// Stand-in for the IM SDK's v1 session type.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    /**
     * Only P2P and Team here, while the SDK's enum has more, such as ChatRoom and SUPER_TEAM.
     */
    P2P(0), Team(1);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
