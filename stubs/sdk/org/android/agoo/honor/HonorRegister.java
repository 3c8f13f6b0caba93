// Stand-in for Umeng's Honor push channel (never reached: no Honor push service on this device).
package org.android.agoo.honor;

import android.content.Context;

public final class HonorRegister {
    private HonorRegister() {
    }

    public static void register(Context context) {
    }
}
