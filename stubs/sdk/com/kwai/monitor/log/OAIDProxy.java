// Stand-in for the Kuaishou attribution SDK's OAID callback (attribution service: not on Maven Central).
package com.kwai.monitor.log;

public interface OAIDProxy {
    String getOAID();
}
