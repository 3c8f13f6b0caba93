// Stand-in for the IM SDK's TLS socket exception, carrying the stage that failed.
package com.netease.nimlib.net.tls;

import java.io.IOException;

public class TlsException extends IOException {
    private final TlsErrorCode stage;

    public TlsException(TlsErrorCode stage, String message) {
        super(message);
        this.stage = stage;
    }

    public TlsException(TlsErrorCode stage, String message, Throwable cause) {
        super(message, cause);
        this.stage = stage;
    }

    public TlsErrorCode getStage() {
        return stage;
    }
}
