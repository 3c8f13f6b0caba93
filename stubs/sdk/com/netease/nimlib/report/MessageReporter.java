// Stand-in for the IM SDK's send-result reporter: keeps the reported result code per message.
package com.netease.nimlib.report;

import com.netease.nimlib.v2.message.model.BaseMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageReporter {
    private static final MessageReporter INSTANCE = new MessageReporter();
    private final Map<String, Long> finishedAt = new ConcurrentHashMap<>();
    private final Map<String, Integer> results = new ConcurrentHashMap<>();

    public static MessageReporter getInstance() {
        return INSTANCE;
    }

    public void onSendFinished(BaseMessage message) {
        finishedAt.put(message.getMessageClientId(), System.currentTimeMillis());
    }

    public void reportSendResult(BaseMessage message, int resultCode) {
        results.put(message.getMessageClientId(), resultCode);
    }

    public Integer getReportedResult(String messageClientId) {
        return results.get(messageClientId);
    }
}
