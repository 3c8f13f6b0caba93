// Stand-in for the repackaged AWS SDK's raw HTTP response.
package com.netease.nimlib.amazonaws.http;

import java.util.Map;

public class HttpResponse {
    private final int statusCode;
    private final Map<String, String> headers;

    public HttpResponse(int statusCode, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.headers = headers;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
