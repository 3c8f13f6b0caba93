// Stand-in for the IM SDK's v2 notification service.
package com.netease.nimlib.sdk.v2.notification;

public interface V2NIMNotificationService {
    void addNotificationListener(V2NIMNotificationListener listener);

    void removeNotificationListener(V2NIMNotificationListener listener);
}
