// Stand-in for the IM SDK's socket handler: the selection-key attachment that drives a TlsSocket and gets its events.
package com.netease.nimlib.net.tls;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.util.concurrent.Executor;

public interface SocketHandler {
    SelectionKey getSelectionKey();

    /** The loop thread that runs the socket's posted events. */
    Executor getLoop();

    ConnectSignal getConnectSignal();

    void selectNow() throws IOException;

    void onConnected();

    void onRead(ByteBuffer data);

    void onError(TlsException error);

    void closeChannel();
}
