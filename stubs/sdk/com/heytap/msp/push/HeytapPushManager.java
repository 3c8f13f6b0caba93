// Stand-in for the OPPO (HeyTap) push SDK's HeytapPushManager: push is supported on an OPPO phone, told by its maker (Build.MANUFACTURER).
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;

public final class HeytapPushManager {
    private HeytapPushManager() {
    }

    public static boolean isSupportPush(Context context) {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
