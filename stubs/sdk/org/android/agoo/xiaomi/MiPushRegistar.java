// Stand-in for Umeng's Xiaomi push channel: this device is no Xiaomi phone.
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static boolean checkDevice() {
        return false;
    }

    public static void register(Context context, String appId, String appKey, boolean delay) {
    }
}
