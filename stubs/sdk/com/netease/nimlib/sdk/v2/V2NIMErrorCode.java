// Stand-in for the IM SDK's v2 error codes.
package com.netease.nimlib.sdk.v2;

public enum V2NIMErrorCode {
    V2NIM_ERROR_CODE_SERVER_ANTISPAM(191001);

    private final int code;

    V2NIMErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
