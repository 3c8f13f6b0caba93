// Stand-in for the Kuaishou attribution SDK (an attribution service: not on Maven Central).
package com.kwai.monitor.log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the config it was started with and the events reported, in order. */
public class TurboAgent {
    private static TurboConfig config;
    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public static void init(TurboConfig turboConfig) {
        config = turboConfig;
    }

    public static TurboConfig getConfig() {
        return config;
    }

    public static List<String> getEvents() {
        return events;
    }

    public static void onAppActive() {
        events.add("active");
    }

    public static void onRegister() {
        events.add("register");
    }

    /**
     * Only appends the amount as text, so 9.9 becomes "pay:9.9"; unlike the Kuaishou SDK, nothing
     * is reported to its service.
     */
    public static void onPay(double money) {
        events.add("pay:" + money);
    }
}
