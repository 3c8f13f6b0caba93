// Stand-in for the IM SDK's TLS failure stages.
package com.netease.nimlib.net.tls;

public enum TlsErrorCode {
    TCP_CONNECT_FAILED,
    TLS_HANDSHAKE_FAILED,
    TLS_HOSTNAME_VERIFY_FAILED,
    READ_FAILED,
    WRITE_FAILED
}
