// Stand-in for the IM SDK's v1 message type.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    /**
     * Only text and image here, while the SDK's enum has many more types, such as audio, location,
     * file and custom.
     */
    text(0), image(1);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
