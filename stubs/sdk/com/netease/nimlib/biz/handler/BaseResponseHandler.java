// Stand-in for the IM SDK's response handler base: pairs responses with sent requests and replies to their callers.
package com.netease.nimlib.biz.handler;

import com.netease.nimlib.biz.request.BizRequest;
import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.ipc.NetTransaction;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseResponseHandler {
    private static final Map<Short, BizRequest> SENT = new ConcurrentHashMap<>();

    /** Records a request sent under a packet serial id, until its response completes it. */
    public static void onRequestSent(short serialId, BizRequest request) {
        SENT.put(serialId, request);
    }

    public abstract void handleResponse(BizResponse response);

    protected BizRequest toRequest(BizResponse response) {
        return SENT.get(response.getHeader().getSerialId());
    }

    /** Replies to the request's caller with the result and the response code. */
    protected void complete(BizResponse response, Object result) {
        BizRequest request = SENT.remove(response.getHeader().getSerialId());
        if (request != null && request.getTransaction() instanceof NetTransaction) {
            NetTransaction transaction = (NetTransaction) request.getTransaction();
            transaction.setResult(result);
            transaction.setResultCode(response.getResCode()).reply();
        }
    }
}
