// Stand-in for the IM SDK's network executor: posts a task to a socket's loop.
package com.netease.nimlib.net.transport.executor;

import java.util.concurrent.Executor;

public final class NetExecutor {
    private NetExecutor() {
    }

    public static void post(Executor loop, Runnable task) {
        loop.execute(task);
    }
}
