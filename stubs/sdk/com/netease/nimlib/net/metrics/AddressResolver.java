// Stand-in for the IM SDK's host address resolver (system DNS).
package com.netease.nimlib.net.metrics;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class AddressResolver {
    private AddressResolver() {
    }

    public static String resolveHostAddress(String host) throws UnknownHostException {
        return InetAddress.getByName(host).getHostAddress();
    }
}
