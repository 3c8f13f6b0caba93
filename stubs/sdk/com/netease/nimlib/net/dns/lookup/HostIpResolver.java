// Stand-in for the IM SDK's DNS lookup: system DNS with a timeout, "unknown" when it fails.
package com.netease.nimlib.net.dns.lookup;

import java.net.InetAddress;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public final class HostIpResolver {
    private HostIpResolver() {
    }

    public static String resolve(String host, long timeoutMs) {
        FutureTask<String> task = new FutureTask<>(() -> InetAddress.getByName(host).getHostAddress());
        Thread thread = new Thread(task, "HostIpResolver");
        thread.setDaemon(true);
        thread.start();
        try {
            return task.get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            task.cancel(true);
            return "unknown";
        }
    }
}
