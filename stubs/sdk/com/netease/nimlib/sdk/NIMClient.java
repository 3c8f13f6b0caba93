// Stand-in for the IM SDK's entry point: its v2 init, and the services of the app's client.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.NimSdkOptions;

public final class NIMClient {
    private static ImClient client = new ImClient();

    private NIMClient() {
    }

    /** Starts a fresh client, as a new process would, logging out the one before. */
    public static synchronized void initV2(Context context, SDKOptions options) {
        NimSdkOptions.init(options, true);
        ImServer.logout(client);
        client = new ImClient();
    }

    /** Every v2 service is the one client; a service it does not offer throws ClassCastException. */
    public static synchronized <T> T getService(Class<T> service) {
        return service.cast(client);
    }
}
