// Stand-in for the IM SDK's v2 user status subscription: accounts, duration in seconds, and whether to report their status at once.
package com.netease.nimlib.sdk.v2.subscription.option;

import java.util.List;

public class V2NIMSubscribeUserStatusOption {
    private final List<String> accountIds;
    private final Long duration;
    private final Boolean immediateSync;

    public V2NIMSubscribeUserStatusOption(List<String> accountIds, Long duration, Boolean immediateSync) {
        this.accountIds = accountIds;
        this.duration = duration;
        this.immediateSync = immediateSync;
    }

    public List<String> getAccountIds() {
        return accountIds;
    }

    public Long getDuration() {
        return duration;
    }

    public Boolean isImmediateSync() {
        return immediateSync;
    }
}
