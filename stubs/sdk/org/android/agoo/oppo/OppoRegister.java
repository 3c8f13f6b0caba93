// Stand-in for Umeng's OPPO push channel (never reached: no OPPO push service on this device).
package org.android.agoo.oppo;

import android.content.Context;

public final class OppoRegister {
    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
    }
}
