// Stand-in for the IM SDK's v2 topic notifier: hands topic events to the registered listeners.
package com.netease.nimlib.v2.notify;

import com.netease.nimlib.sdk.v2.topic.V2NIMTopic;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TopicSyncHelper {
    public interface Listener {
        void onTopicCreated(V2NIMTopic topic);

        void onTopicUpdated(V2NIMTopic topic);

        /** Topics, or TopicRemoveInfo entries when a notification removed them. */
        void onTopicsRemoved(List<?> removed);
    }

    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    private TopicSyncHelper() {
    }

    public static void addListener(Listener listener) {
        LISTENERS.add(listener);
    }

    public static void removeListener(Listener listener) {
        LISTENERS.remove(listener);
    }

    public static void notifyTopicCreated(V2NIMTopic topic) {
        for (Listener listener : LISTENERS) {
            listener.onTopicCreated(topic);
        }
    }

    public static void notifyTopicUpdated(V2NIMTopic topic) {
        for (Listener listener : LISTENERS) {
            listener.onTopicUpdated(topic);
        }
    }

    public static void notifyTopicsRemoved(List<?> removed) {
        for (Listener listener : LISTENERS) {
            listener.onTopicsRemoved(removed);
        }
    }
}
