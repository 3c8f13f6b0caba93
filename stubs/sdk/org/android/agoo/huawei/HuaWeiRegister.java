// Stand-in for Umeng's Huawei push channel: a Huawei phone is told by its maker (Build.MANUFACTURER).
package org.android.agoo.huawei;

import android.content.Context;
import android.os.Build;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static boolean checkDevice(Context context) {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Empty here; Umeng's version registers the device with Huawei push.
     */
    public static void register(Context context) {
    }
}
