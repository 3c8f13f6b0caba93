// Stand-in for the IM SDK's team read-receipt store: the latest receipt per message, in memory.
package com.netease.nimlib.team;

import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TeamReceiptManager {
    private static final TeamReceiptManager INSTANCE = new TeamReceiptManager();
    private final Map<String, TeamMessageReceipt> receipts = new ConcurrentHashMap<>();

    public static TeamReceiptManager getInstance() {
        return INSTANCE;
    }

    public void updateReceipts(List<TeamMessageReceipt> list) {
        for (TeamMessageReceipt receipt : list) {
            receipts.put(receipt.getAckInfo().getMsgClientId(), receipt);
        }
    }

    public TeamMessageReceipt getReceipt(String msgClientId) {
        return receipts.get(msgClientId);
    }
}
