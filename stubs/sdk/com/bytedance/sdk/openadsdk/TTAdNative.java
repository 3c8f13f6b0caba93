// Stand-in for Pangle's TTAdNative, one load for every ad kind (splash, rewarded video, interstitial, banner): there is never an ad.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    public static final int NO_AD = 20001;

    public interface AdListener {
        void onError(int code, String message);
    }

    TTAdNative() {
    }

    /** Answers onError(NO_AD) on the main thread for any ad code id. */
    public void loadAd(String codeId, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad for " + codeId));
    }
}
