// Stand-in for the IM SDK's v1 model of another signed-in client of the same account.
package com.netease.nimlib.sdk.auth;

public interface OnlineClient {
    String getOs();

    int getClientType();

    long getLoginTime();

    String getClientIp();

    String getCustomTag();

    int getCustomClientType();
}
