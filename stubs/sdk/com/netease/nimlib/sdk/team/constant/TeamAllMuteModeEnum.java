// Stand-in for the IM SDK's team mute-all mode.
package com.netease.nimlib.sdk.team.constant;

public enum TeamAllMuteModeEnum {
    Cancel(0), MuteNormal(1), MuteALL(2);

    private final int value;

    TeamAllMuteModeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
