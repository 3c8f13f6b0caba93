// Stand-in for the IM SDK's TLS log line builder: prefixes the calling thread.
package com.netease.nimlib.push.tls;

public final class LogMessageBuilder {
    private LogMessageBuilder() {
    }

    public static String build(String message) {
        return "[" + Thread.currentThread().getName() + "] " + message;
    }
}
