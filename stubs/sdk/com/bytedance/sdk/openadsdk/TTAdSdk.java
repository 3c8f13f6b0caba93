// Stand-in for Pangle/GroMore's TTAdSdk (an ad service that cannot be reached): start-up always fails.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    public static final int INIT_FAILED = 4000;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /** Answers fail on the main thread, so the app goes on without ads. */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.fail(INIT_FAILED, "the ad service cannot be reached"));
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
