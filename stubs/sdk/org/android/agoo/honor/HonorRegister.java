// Stand-in for Umeng's Honor push channel: registration does nothing, as no Honor push server can be reached here.
package org.android.agoo.honor;

import android.content.Context;

public final class HonorRegister {
    private HonorRegister() {
    }

    public static void register(Context context) {
    }
}
