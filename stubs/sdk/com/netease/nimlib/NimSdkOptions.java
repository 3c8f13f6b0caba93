// Stand-in for the IM SDK's holder of the options it was initialised with.
package com.netease.nimlib;

import com.netease.nimlib.sdk.SDKOptions;

public final class NimSdkOptions {
    private static SDKOptions options = new SDKOptions();
    private static boolean v2Enabled;

    private NimSdkOptions() {
    }

    /** Called on SDK init; the v2 init turns on the v2 API. */
    public static void init(SDKOptions sdkOptions, boolean v2) {
        options = sdkOptions == null ? new SDKOptions() : sdkOptions;
        v2Enabled = v2;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    public static boolean isV2Enabled() {
        return v2Enabled;
    }
}
