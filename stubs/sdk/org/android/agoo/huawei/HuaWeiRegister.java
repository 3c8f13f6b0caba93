// Stand-in for Umeng's Huawei push channel: this device is no Huawei phone.
package org.android.agoo.huawei;

import android.content.Context;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static boolean checkDevice(Context context) {
        return false;
    }

    public static void register(Context context) {
    }
}
