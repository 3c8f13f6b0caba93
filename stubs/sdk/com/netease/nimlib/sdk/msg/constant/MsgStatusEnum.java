// Stand-in for the IM SDK's v1 message status.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    /**
     * Only three statuses here, while the SDK's enum also has draft, read and unread.
     */
    sending(0), success(1), fail(2);

    private final int value;

    MsgStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MsgStatusEnum statusOfValue(int value) {
        for (MsgStatusEnum status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return sending;
    }
}
