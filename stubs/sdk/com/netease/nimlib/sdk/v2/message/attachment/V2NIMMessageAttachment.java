// Stand-in for the IM SDK's v2 message attachment (its raw JSON text).
package com.netease.nimlib.sdk.v2.message.attachment;

public class V2NIMMessageAttachment {
    private final String raw;

    public V2NIMMessageAttachment(String raw) {
        this.raw = raw;
    }

    public String getRaw() {
        return raw;
    }
}
