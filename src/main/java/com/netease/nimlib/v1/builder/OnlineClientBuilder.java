/*
 * Gathers the eight properties of a logged-in client through chained setters, then copies all of
 * them onto a new f_2 in build, returned as an OnlineClient; a repeated setter call simply
 * overwrites the earlier value.
 */
package com.netease.nimlib.v1.builder;

import com.netease.nimlib.biz.f_2;
import com.netease.nimlib.sdk.auth.OnlineClient;

@Deprecated
public final class OnlineClientBuilder {

    private int clientType;
    private String os;
    private long loginTime;
    private String clientIp;
    private String consId;
    private String deviceId;
    private String customTag;
    private int customClientType;

    private OnlineClientBuilder() {
    }

    public static OnlineClientBuilder builder() {
        return new OnlineClientBuilder();
    }

    /**
     * Yields null for a client of any other class and for a null argument, since instanceof is
     * false for null.
     */
    public static String getD(OnlineClient onlineClient) {
        return onlineClient instanceof f_2 ? ((f_2) onlineClient).a() : null;
    }

    public OnlineClientBuilder clientType(int clientType) {
        this.clientType = clientType;
        return this;
    }

    public OnlineClientBuilder os(String os) {
        this.os = os;
        return this;
    }

    public OnlineClientBuilder loginTime(long loginTime) {
        this.loginTime = loginTime;
        return this;
    }

    public OnlineClientBuilder clientIp(String clientIp) {
        this.clientIp = clientIp;
        return this;
    }

    public OnlineClientBuilder consId(String consId) {
        this.consId = consId;
        return this;
    }

    public OnlineClientBuilder deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public OnlineClientBuilder customTag(String customTag) {
        this.customTag = customTag;
        return this;
    }

    public OnlineClientBuilder customClientType(int customClientType) {
        this.customClientType = customClientType;
        return this;
    }

    public OnlineClient build() {
        // The setters called here are overloaded names resolved by argument type, such as b(int)
        // and b(String), so changing a field's declared type would silently route it to a
        // different setter; unset fields are still written, as zero or null.
        f_2 onlineClient = new f_2();
        onlineClient.b(clientType);
        onlineClient.a(os);
        onlineClient.a(loginTime);
        onlineClient.d(clientIp);
        onlineClient.c(consId);
        onlineClient.e(deviceId);
        onlineClient.b(customTag);
        onlineClient.a(customClientType);

        return onlineClient;
    }
}
