// Stand-in for the IM SDK's v2 send parameters (the app sets none).
package com.netease.nimlib.sdk.v2.message.params;

public class V2NIMSendMessageParams {
    public static class V2NIMSendMessageParamsBuilder {
        public static V2NIMSendMessageParamsBuilder builder() {
            return new V2NIMSendMessageParamsBuilder();
        }

        public V2NIMSendMessageParams build() {
            return new V2NIMSendMessageParams();
        }
    }
}
