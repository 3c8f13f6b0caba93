// Stand-in for the IM SDK's team invite permission.
package com.netease.nimlib.sdk.team.constant;

public enum TeamInviteModeEnum {
    Manager(0), All(1);

    private final int value;

    TeamInviteModeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
