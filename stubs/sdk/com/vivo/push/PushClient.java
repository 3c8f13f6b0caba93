// Stand-in for the vivo push SDK's PushClient: push is supported on a vivo phone, told by its maker (Build.MANUFACTURER).
package com.vivo.push;

import android.content.Context;
import android.os.Build;

public final class PushClient {
    private static final PushClient INSTANCE = new PushClient();

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isSupport() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
