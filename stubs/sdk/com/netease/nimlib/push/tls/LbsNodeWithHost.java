// Stand-in for the IM SDK's LBS node that names the TLS host to verify.
package com.netease.nimlib.push.tls;

import com.netease.nimlib.push.net.lbs.LbsNode;

public class LbsNodeWithHost extends LbsNode {
    private final String host;

    public LbsNodeWithHost(String address, String host) {
        super(address);
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    @Override
    public String toString() {
        return super.toString() + "(" + host + ")";
    }
}
