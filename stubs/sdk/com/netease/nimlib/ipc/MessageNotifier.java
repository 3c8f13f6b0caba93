// Stand-in for the IM SDK's message event notifier: hands each event to the registered observers.
package com.netease.nimlib.ipc;

import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.RecentSessionInfo;
import com.netease.nimlib.v2.message.impl.V2MessageImpl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class MessageNotifier {
    private static final List<Consumer<Object>> OBSERVERS = new CopyOnWriteArrayList<>();

    private MessageNotifier() {
    }

    public static void observe(Consumer<Object> observer, boolean register) {
        if (register) {
            OBSERVERS.add(observer);
        } else {
            OBSERVERS.remove(observer);
        }
    }

    private static void post(Object event) {
        for (Consumer<Object> observer : OBSERVERS) {
            observer.accept(event);
        }
    }

    public static void notifyTeamMessageReceipts(List<TeamMessageReceipt> receipts) {
        post(receipts);
    }

    public static void notifyRecentSessionChanged(RecentSessionInfo session) {
        post(session);
    }

    public static void notifyMessageStatusChanged(IMMessageImpl message) {
        post(message);
    }

    public static void notifyMessageSendingState(V2MessageImpl message, V2NIMMessageSendingState state, V2NIMError error) {
        post(message);
    }
}
