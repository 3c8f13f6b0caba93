// Stand-in for the IM SDK's load-balancer node (a server address handed out by LBS).
package com.netease.nimlib.push.net.lbs;

public class LbsNode {
    private final String address;

    public LbsNode(String address) {
        this.address = address;
    }

    public static String describe(LbsNode node) {
        return node == null ? "null" : node.toString();
    }

    @Override
    public String toString() {
        return address;
    }
}
