// Stand-in for the IM SDK's OnlineClient implementation (obfuscated name and setters kept).
package com.netease.nimlib.biz;

import com.netease.nimlib.sdk.auth.OnlineClient;

public class f_2 implements OnlineClient {
    private int clientType;
    private String os;
    private long loginTime;
    private String clientIp;
    private String consId;
    private String deviceId;
    private String customTag;
    private int customClientType;

    /** The client's device id. */
    public String a() {
        return deviceId;
    }

    public void a(String os) {
        this.os = os;
    }

    public void b(String customTag) {
        this.customTag = customTag;
    }

    public void c(String consId) {
        this.consId = consId;
    }

    public void d(String clientIp) {
        this.clientIp = clientIp;
    }

    public void e(String deviceId) {
        this.deviceId = deviceId;
    }

    public void a(int customClientType) {
        this.customClientType = customClientType;
    }

    public void b(int clientType) {
        this.clientType = clientType;
    }

    public void a(long loginTime) {
        this.loginTime = loginTime;
    }

    public String getOs() {
        return os;
    }

    public int getClientType() {
        return clientType;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public String getClientIp() {
        return clientIp;
    }

    public String getCustomTag() {
        return customTag;
    }

    public int getCustomClientType() {
        return customClientType;
    }
}
