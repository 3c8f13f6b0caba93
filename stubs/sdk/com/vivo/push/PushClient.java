// Stand-in for the vivo push SDK's PushClient: no vivo push service on this device.
package com.vivo.push;

import android.content.Context;

public final class PushClient {
    private static final PushClient INSTANCE = new PushClient();

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isSupport() {
        return false;
    }
}
