// Stand-in for the IM SDK's v2 conversation notifier: hands changes to the registered observers.
package com.netease.nimlib.v2.notify;

import com.netease.nimlib.v2.conversation.model.ConversationUpdate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class ConversationNotifier {
    private static final List<Consumer<List<ConversationUpdate>>> OBSERVERS = new CopyOnWriteArrayList<>();

    private ConversationNotifier() {
    }

    public static void observe(Consumer<List<ConversationUpdate>> observer, boolean register) {
        if (register) {
            OBSERVERS.add(observer);
        } else {
            OBSERVERS.remove(observer);
        }
    }

    public static void notifyConversationChanged(List<ConversationUpdate> updates) {
        for (Consumer<List<ConversationUpdate>> observer : OBSERVERS) {
            observer.accept(updates);
        }
    }
}
