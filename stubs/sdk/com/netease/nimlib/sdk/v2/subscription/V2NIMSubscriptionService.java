// Stand-in for the IM SDK's v2 subscription service.
package com.netease.nimlib.sdk.v2.subscription;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.subscription.option.V2NIMSubscribeUserStatusOption;
import com.netease.nimlib.sdk.v2.subscription.option.V2NIMUnsubscribeUserStatusOption;

import java.util.List;

public interface V2NIMSubscriptionService {
    void addSubscribeListener(V2NIMSubscribeListener listener);

    /** Succeeds with the accounts that could not be subscribed (unknown ones). */
    void subscribeUserStatus(V2NIMSubscribeUserStatusOption option, V2NIMSuccessCallback<List<String>> success,
                             V2NIMFailureCallback failure);

    /** Succeeds with the accounts that were not subscribed. */
    void unsubscribeUserStatus(V2NIMUnsubscribeUserStatusOption option, V2NIMSuccessCallback<List<String>> success,
                               V2NIMFailureCallback failure);
}
