// Stand-in for Umeng's Vivo push channel: registration does nothing, as no Vivo push server can be reached here.
package org.android.agoo.vivo;

import android.content.Context;

public final class VivoRegister {
    private VivoRegister() {
    }

    public static void register(Context context) {
    }
}
