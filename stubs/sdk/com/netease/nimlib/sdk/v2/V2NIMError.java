// Stand-in for the IM SDK's v2 error (code and description).
package com.netease.nimlib.sdk.v2;

public class V2NIMError {
    private final int code;
    private final String desc;

    public V2NIMError(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
