// Stand-in for the IM SDK's v2 local message update (null leaves a field as it is).
package com.netease.nimlib.sdk.v2.message.params;

public class V2NIMUpdateLocalMessageParams {
    private String localExtension;

    public String getLocalExtension() {
        return localExtension;
    }

    public static class V2NIMUpdateLocalMessageParamsBuilder {
        private final V2NIMUpdateLocalMessageParams params = new V2NIMUpdateLocalMessageParams();

        public static V2NIMUpdateLocalMessageParamsBuilder builder() {
            return new V2NIMUpdateLocalMessageParamsBuilder();
        }

        public V2NIMUpdateLocalMessageParamsBuilder withLocalExtension(String localExtension) {
            params.localExtension = localExtension;
            return this;
        }

        public V2NIMUpdateLocalMessageParams build() {
            return params;
        }
    }
}
