// Stand-in for the IM SDK's v1 message attachment.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
    String toJson(boolean send);
}
