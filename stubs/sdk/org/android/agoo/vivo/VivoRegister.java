// Stand-in for Umeng's Vivo push channel (never reached: no Vivo push service on this device).
package org.android.agoo.vivo;

import android.content.Context;

public final class VivoRegister {
    private VivoRegister() {
    }

    public static void register(Context context) {
    }
}
