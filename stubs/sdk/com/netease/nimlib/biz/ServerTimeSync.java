// Stand-in for the IM SDK's server clock sync: keeps the offset of the last server time seen.
package com.netease.nimlib.biz;

public final class ServerTimeSync {
    private static volatile long offset;

    private ServerTimeSync() {
    }

    public static void updateServerTime(long serverTime) {
        if (serverTime > 0) {
            offset = serverTime - System.currentTimeMillis();
        }
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis() + offset;
    }
}
