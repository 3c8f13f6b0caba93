// Stand-in for the IM SDK's v2 message pin notification: a type only, the stand-in sends none.
package com.netease.nimlib.sdk.v2.message;

public class V2NIMMessagePinNotification {
}
