// Stand-in for the IM SDK's v2 user service.
package com.netease.nimlib.sdk.v2.user;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams;

import java.util.List;

public interface V2NIMUserService {
    void addUserListener(V2NIMUserListener listener);

    void updateSelfUserProfile(V2NIMUserUpdateParams params, V2NIMSuccessCallback<Void> success,
                               V2NIMFailureCallback failure);

    /** The profiles of the known accounts among accountIds, in their order. */
    void getUserList(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> success,
                     V2NIMFailureCallback failure);
}
