// Stand-in for the IM SDK's v2 user status event: statusType 1 logged in, 2 logged out, 3 offline but reachable by push.
package com.netease.nimlib.sdk.v2.subscription.model;

public class V2NIMUserStatus {
    private final String accountId;
    private final int statusType;

    public V2NIMUserStatus(String accountId, int statusType) {
        this.accountId = accountId;
        this.statusType = statusType;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getStatusType() {
        return statusType;
    }
}
