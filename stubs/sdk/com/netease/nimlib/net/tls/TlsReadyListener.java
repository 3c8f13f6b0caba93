// Stand-in for the IM SDK's TLS ready callback.
package com.netease.nimlib.net.tls;

public interface TlsReadyListener {
    void onReady();
}
