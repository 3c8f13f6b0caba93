// Stand-in for Umeng's Xiaomi push channel: a Xiaomi phone is told by its maker (Build.MANUFACTURER).
package org.android.agoo.xiaomi;

import android.content.Context;
import android.os.Build;

public final class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static boolean checkDevice() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Empty here, so the IDs and delay are ignored; Umeng's version registers with Xiaomi push.
     */
    public static void register(Context context, String appId, String appKey, boolean delay) {
    }
}
