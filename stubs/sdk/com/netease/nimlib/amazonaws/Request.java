// Stand-in for the repackaged AWS SDK's HTTP request as handed to request handlers.
package com.netease.nimlib.amazonaws;

import com.netease.nimlib.amazonaws.http.HttpMethodName;

import java.io.InputStream;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A concrete class here; in the AWS SDK, Request is an interface implemented by DefaultRequest.
 */
public class Request<T> {
    private final AmazonWebServiceRequest originalRequest;
    private final URI endpoint;
    private final HttpMethodName httpMethod;
    private final String resourcePath;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private String encodedUriResourcePath;
    private InputStream content;

    public Request(AmazonWebServiceRequest originalRequest, URI endpoint, HttpMethodName httpMethod, String resourcePath) {
        this.originalRequest = originalRequest;
        this.endpoint = endpoint;
        this.httpMethod = httpMethod;
        this.resourcePath = resourcePath;
    }

    public AmazonWebServiceRequest getOriginalRequest() {
        return originalRequest;
    }

    public URI getEndpoint() {
        return endpoint;
    }

    public HttpMethodName getHttpMethod() {
        return httpMethod;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public String getEncodedUriResourcePath() {
        return encodedUriResourcePath;
    }

    public void setEncodedUriResourcePath(String encodedUriResourcePath) {
        this.encodedUriResourcePath = encodedUriResourcePath;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public void addParameter(String name, String value) {
        parameters.put(name, value);
    }

    public InputStream getContent() {
        return content;
    }

    public void setContent(InputStream content) {
        this.content = content;
    }
}
