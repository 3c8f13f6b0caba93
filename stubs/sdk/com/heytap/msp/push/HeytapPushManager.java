// Stand-in for the OPPO (HeyTap) push SDK's HeytapPushManager: no OPPO push service on this device.
package com.heytap.msp.push;

import android.content.Context;

public final class HeytapPushManager {
    private HeytapPushManager() {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }
}
