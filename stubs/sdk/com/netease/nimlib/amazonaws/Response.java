// Stand-in for the repackaged AWS SDK's response: the parsed result and the raw HTTP response.
package com.netease.nimlib.amazonaws;

import com.netease.nimlib.amazonaws.http.HttpResponse;

public class Response<T> {
    private final T awsResponse;
    private final HttpResponse httpResponse;

    public Response(T awsResponse, HttpResponse httpResponse) {
        this.awsResponse = awsResponse;
        this.httpResponse = httpResponse;
    }

    public T getAwsResponse() {
        return awsResponse;
    }

    public HttpResponse getHttpResponse() {
        return httpResponse;
    }
}
