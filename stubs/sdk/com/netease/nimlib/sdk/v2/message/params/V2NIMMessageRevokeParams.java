// Stand-in for the IM SDK's v2 revoke parameters (the app sets none).
package com.netease.nimlib.sdk.v2.message.params;

public class V2NIMMessageRevokeParams {
    public static class V2NIMMessageRevokeParamsBuilder {
        public static V2NIMMessageRevokeParamsBuilder builder() {
            return new V2NIMMessageRevokeParamsBuilder();
        }

        public V2NIMMessageRevokeParams build() {
            return new V2NIMMessageRevokeParams();
        }
    }
}
