// Stand-in for the IM SDK's TCP transport interface.
package com.netease.nimlib.net.transport;

import com.netease.nimlib.net.transport.callback.WriteCallback;

import java.net.SocketAddress;
import java.nio.ByteBuffer;

public interface TcpTransport {
    boolean connect(SocketAddress address) throws Exception;

    void checkReady() throws Exception;

    boolean isActive();

    void write(ByteBuffer buffer, WriteCallback callback);
}
