// Stand-in for the IM SDK's secondary (二次) timeout config.
package com.netease.nimlib.sdk;

public class SecondTimeoutConfig {
    /** In milliseconds. */
    public long sendMessageSecondTimeout;
}
