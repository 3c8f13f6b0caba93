// Stand-in for the IM SDK's v2 kicked-offline detail: the account another login took over.
package com.netease.nimlib.sdk.v2.auth.model;

public class V2NIMKickedOfflineDetail {
    private final String accountId;

    public V2NIMKickedOfflineDetail(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }
}
