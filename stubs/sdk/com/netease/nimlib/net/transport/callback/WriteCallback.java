// Stand-in for the IM SDK's write callback: null on success, else the error.
package com.netease.nimlib.net.transport.callback;

public interface WriteCallback {
    void onResult(Object error);
}
