// Stand-in for the IM SDK's v2 broadcast notification: a type only, the stand-in broadcasts nothing.
package com.netease.nimlib.sdk.v2.notification;

public class V2NIMBroadcastNotification {
}
