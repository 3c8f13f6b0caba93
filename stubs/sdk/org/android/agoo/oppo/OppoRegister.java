// Stand-in for Umeng's OPPO push channel: registration does nothing, as no OPPO push server can be reached here.
package org.android.agoo.oppo;

import android.content.Context;

public final class OppoRegister {
    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
    }
}
