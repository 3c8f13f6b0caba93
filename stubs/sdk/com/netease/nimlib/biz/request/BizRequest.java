// Stand-in for the IM SDK's outgoing request, holding the caller's transaction.
package com.netease.nimlib.biz.request;

public class BizRequest {
    private final Object transaction;
    private final boolean needAiCallback;

    public BizRequest(Object transaction, boolean needAiCallback) {
        this.transaction = transaction;
        this.needAiCallback = needAiCallback;
    }

    public Object getTransaction() {
        return transaction;
    }

    public boolean needAiCallback() {
        return needAiCallback;
    }
}
