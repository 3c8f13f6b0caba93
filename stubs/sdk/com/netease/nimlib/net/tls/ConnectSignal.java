// Stand-in for the IM SDK's connect signal: a one-shot flag raised when a connect attempt ends.
package com.netease.nimlib.net.tls;

public class ConnectSignal {
    private volatile boolean signalled;

    public void signal() {
        signalled = true;
    }

    public boolean isSignalled() {
        return signalled;
    }
}
