// Stand-in for the high-availability HTTP library's socket metrics callback.
package com.netease.nim.highavailable.lava.base.http;

import java.net.Socket;

public interface SocketMetricsListener {
    void onSocketConnected(Socket socket);

    void onHandshakeStart();

    void onHandshakeEnd();
}
