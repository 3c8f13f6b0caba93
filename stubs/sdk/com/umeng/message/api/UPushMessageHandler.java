// Stand-in for Umeng push's UPushMessageHandler (no push server here, so no message ever reaches it).
package com.umeng.message.api;

public interface UPushMessageHandler {
}
