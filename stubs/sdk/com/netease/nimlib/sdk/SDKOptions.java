// Stand-in for the IM SDK's init options.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public boolean openLog;

    /** Keeps sent requests matchable after their first timeout; null turns that off. */
    public SecondTimeoutConfig secondTimeoutForSendMessage;
}
