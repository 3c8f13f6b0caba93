// Stand-in for the repackaged AWS SDK's request handler hooks.
package com.netease.nimlib.amazonaws.handlers;

import com.netease.nimlib.amazonaws.Request;
import com.netease.nimlib.amazonaws.Response;

public abstract class RequestHandler2 {
    public void beforeRequest(Request<?> request) {
    }

    public void afterResponse(Request<?> request, Response<?> response) {
    }

    public void afterError(Request<?> request, Response<?> response, Exception e) {
    }
}
