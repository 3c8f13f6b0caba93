/*
 * Hooks the S3 client's request lifecycle to time uploads and report them to a
 * MultipartUploadListener. beforeRequest stores a start time under a key built from uploadInfoKey
 * and the request kind, resolves the endpoint host to an IP and sends a start callback.
 * afterResponse and afterError remove that start time, compute the duration and send a complete or
 * error callback with the request details. The IP cache is static and shared by every handler
 * instance, while the start-time maps belong to one handler. A listener must be set before a
 * request starts, or no start time is recorded and later durations come out as -1.
 */
package com.netease.nimlib.fusionstorage.plugin.defines;

import com.netease.nimlib.amazonaws.AmazonWebServiceRequest;
import com.netease.nimlib.amazonaws.Request;
import com.netease.nimlib.amazonaws.Response;
import com.netease.nimlib.amazonaws.handlers.RequestHandler2;
import com.netease.nimlib.amazonaws.http.HttpMethodName;
import com.netease.nimlib.amazonaws.http.HttpResponse;
import com.netease.nimlib.amazonaws.services.s3.model.CompleteMultipartUploadRequest;
import com.netease.nimlib.amazonaws.services.s3.model.InitiateMultipartUploadRequest;
import com.netease.nimlib.amazonaws.services.s3.model.ObjectMetadata;
import com.netease.nimlib.amazonaws.services.s3.model.PutObjectRequest;
import com.netease.nimlib.amazonaws.services.s3.model.UploadPartRequest;
import com.netease.nimlib.amazonaws.util.HttpUtils;
import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.net.dns.lookup.HostIpResolver;

import java.io.File;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class AmazonS3ClientRequestHandler extends RequestHandler2 {
    private static final String TAG = "AmazonS3ClientRequestHandler";
    /**
     * Maps host name to the last resolved IP, shared across all handlers; an entry is used only
     * while its time in IP_CACHE_TIME is younger than IP_CACHE_TTL.
     */
    private static final ConcurrentHashMap<String, String> IP_CACHE = new ConcurrentHashMap<>();
    /**
     * Five minutes, that is 300000 ms.
     */
    private static final long IP_CACHE_TTL = TimeUnit.MINUTES.toMillis(5);
    private static final ConcurrentHashMap<String, Long> IP_CACHE_TIME = new ConcurrentHashMap<>();
    /**
     * Prefix of every key in the start-time maps and the first argument of every listener
     * callback.
     */
    private final String uploadInfoKey;
    /**
     * When null, beforeRequest and afterResponse only log, and afterError logs and returns.
     */
    private MultipartUploadListener listener;
    /**
     * Keyed "<uploadInfoKey>#part#<partNumber>", e.g. "abc#part#3", so parts in flight at the same
     * time keep separate start times; put in beforeRequest, removed in afterResponse or
     * afterError.
     */
    private final ConcurrentHashMap<String, Long> partStartTimes = new ConcurrentHashMap<>();
    /**
     * Holds start times for the initiate, complete and single-put requests under the suffixes
     * "#initiate", "#complete" and "#single".
     */
    private final ConcurrentHashMap<String, Long> requestStartTimes = new ConcurrentHashMap<>();

    public AmazonS3ClientRequestHandler(String uploadInfoKey) {
        this.uploadInfoKey = uploadInfoKey;
    }

    public String getUploadInfoKey() {
        return uploadInfoKey;
    }

    public void setMultipartUploadListener(MultipartUploadListener listener) {
        this.listener = listener;
    }

    /**
     * Each request kind gets a start callback from beforeRequest and then either a complete
     * callback from afterResponse or an error callback from afterError.
     */
    public interface MultipartUploadListener {
        // Multipart Upload methods
        void onInitiateMultipartUpload(String uploadInfoKey, String bucket, String key, String requestUri, String host, String ip);
        void onInitiateMultipartUploadError(String uploadInfoKey, Exception e);
        void onInitiateMultipartUploadComplete(String uploadInfoKey, long duration, long transferredBytes);
        
        void onPartUploadStart(String uploadInfoKey, int partNumber, long partSize, String uploadId);
        void onPartUploadError(String uploadInfoKey, String requestUri, String host, String ip, int partNumber, long partSize, long duration, Exception e);
        void onPartUploadComplete(String uploadInfoKey, String requestUri, String host, String ip, int partNumber, long partSize, long duration, long transferredBytes);
        
        void onCompleteMultipartUpload(String uploadInfoKey, String uploadId, int partCount, String requestUri, String host, String ip);
        /**
         * httpCode is 0 when there is no HTTP response or when the error is reported from a
         * failure inside the handler itself.
         */
        void onCompleteMultipartUploadError(String uploadInfoKey, int httpCode, Exception e, String requestHeaders, String responseHeaders);
        void onCompleteMultipartUploadComplete(String uploadInfoKey, long duration, long transferredBytes, String requestHeaders, String responseHeaders);

        // Single PutObject methods
        void onSingleUploadStart(String uploadInfoKey, String bucket, String key, String requestUri, String host, String ip, long fileSize);
        void onSingleUploadError(String uploadInfoKey, int httpCode, Exception e, String requestHeaders, String responseHeaders);
        void onSingleUploadComplete(String uploadInfoKey, long duration, long transferredBytes, String requestHeaders, String responseHeaders);
    }

    @Override
    public void afterError(Request<?> request, Response<?> response, Exception e) {
        // Dispatches on the type of the original SDK request; durations are -1 when beforeRequest
        // stored no start time for the key.
        try {
            final long now = System.currentTimeMillis();
            if (listener == null || request == null || request.getOriginalRequest() == null) {
                NimLogger.e(TAG, "afterError: listener, request or originalRequest is null");
                return;
            }
            final String host = request.getEndpoint() != null ? request.getEndpoint().getHost() : "unknown";
            final AmazonWebServiceRequest originalRequest = request.getOriginalRequest();
            String requestUri = getRequestUri(request);
            // fallback to endpoint or default value if requestUri is null
            if (requestUri == null) {
                requestUri = request.getEndpoint() != null ? request.getEndpoint().toString() : "unknown";
            }
            // May return a cached IP, or whatever the resolver gives if the cache entry is missing
            // or older than five minutes.
            final String ip = getResolveHostToIp(host);

            if (originalRequest instanceof UploadPartRequest) {
                String partKey;
                final UploadPartRequest upr = (UploadPartRequest) originalRequest;
                partKey = uploadInfoKey + "#part#" + upr.getPartNumber();
                final Long startTime = partStartTimes.remove(partKey);
                // E.g. a start of 1000 and now 1450 give 450 ms.
                final long duration = startTime != null ? (now - startTime) : -1;
                listener.onPartUploadError(uploadInfoKey, requestUri, host, ip, upr.getPartNumber(), upr.getPartSize(), duration, e);
            } else if (originalRequest instanceof InitiateMultipartUploadRequest) {
                String initiateKey = uploadInfoKey + "#initiate";
                // The start time is dropped so the map does not keep it, but the initiate error
                // callback carries no duration.
                requestStartTimes.remove(initiateKey);
                listener.onInitiateMultipartUploadError(uploadInfoKey, e);
            } else if (originalRequest instanceof CompleteMultipartUploadRequest) {
                // Forgets the cached IP for this host so the next request resolves it again.
                IP_CACHE_TIME.remove(host);
                IP_CACHE.remove(host);
                String completeKey = uploadInfoKey + "#complete";
                requestStartTimes.remove(completeKey);
                final String reqHeaders = getRequestHeaders(request);
                final String respHeaders = getResponseHeaders(response);
                // httpCode falls back to 0 when there is no HTTP response
                int statusCode = (response != null && response.getHttpResponse() != null) ? response.getHttpResponse().getStatusCode() : 0;
                listener.onCompleteMultipartUploadError(uploadInfoKey, statusCode, e, reqHeaders, respHeaders);
            } else if (originalRequest instanceof PutObjectRequest) {
                // Single PutObject upload
                IP_CACHE_TIME.remove(host);
                IP_CACHE.remove(host);
                String singleKey = uploadInfoKey + "#single";
                requestStartTimes.remove(singleKey);
                final String reqHeaders = getRequestHeaders(request);
                final String respHeaders = getResponseHeaders(response);
                // httpCode falls back to 0 when there is no HTTP response
                int statusCode = (response != null && response.getHttpResponse() != null) ? response.getHttpResponse().getStatusCode() : 0;
                listener.onSingleUploadError(uploadInfoKey, statusCode, e, reqHeaders, respHeaders);
            } else {
                // Other request types get no listener callback.
                NimLogger.e(TAG, "afterError: Unhandled request type: " + originalRequest.getClass().getSimpleName());
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "afterError: Exception in error handling", t);
            // If handling itself throws, the listener still gets an error with code 0 and no
            // headers; every type except CompleteMultipartUpload, parts and initiate included, is
            // reported through onSingleUploadError.
            if (listener != null && request != null) {
                if (request.getOriginalRequest() instanceof CompleteMultipartUploadRequest) {
                    listener.onCompleteMultipartUploadError(uploadInfoKey, 0, e, null, null);
                } else {
                    listener.onSingleUploadError(uploadInfoKey, 0, e, null, null);
                }
            }
        }
    }

    @Override
    public void beforeRequest(Request<?> request) {
        try {
            // Taken before the host lookup, so the lookup time is counted in the duration reported
            // later.
            long start = System.currentTimeMillis();
            // Logged even without a listener, but start times are stored only when a listener is
            // set.
            NimLogger.info(TAG, "beforeRequest: request=" + request);
            if (listener != null) {
                String requestUri = getRequestUri(request);
                if (requestUri == null) {
                    requestUri = request.getEndpoint() != null ? request.getEndpoint().toString() : "unknown";
                }
                String host = request.getEndpoint() != null ? request.getEndpoint().getHost() : "unknown";
                String ip = getResolveHostToIp(host);
                if (request.getOriginalRequest() instanceof UploadPartRequest) {
                    UploadPartRequest upr = (UploadPartRequest) request.getOriginalRequest();
                    String partKey = uploadInfoKey + "#part#" + upr.getPartNumber();
                    partStartTimes.put(partKey, start);
                    NimLogger.info(TAG, "beforeRequest UploadPart: part=" + upr.getPartNumber() + ", size="
                                + upr.getPartSize() + ", uploadId=" + upr.getUploadId() + ", url=" + requestUri + ", ip=" + ip);
                    listener.onPartUploadStart(uploadInfoKey, upr.getPartNumber(), upr.getPartSize(), upr.getUploadId());
                } else if (request.getOriginalRequest() instanceof InitiateMultipartUploadRequest) {
                    InitiateMultipartUploadRequest imr = (InitiateMultipartUploadRequest) request.getOriginalRequest();
                    String initiateKey = uploadInfoKey + "#initiate";
                    requestStartTimes.put(initiateKey, start);
                    NimLogger.info(TAG, "beforeRequest InitiateMultipartUpload: bucket=" + imr.getBucketName() + ", key=" + imr.getKey() + ", url=" + requestUri + ", ip=" + ip);
                    listener.onInitiateMultipartUpload(uploadInfoKey, imr.getBucketName(), imr.getKey(), requestUri, host, ip);
                } else if (request.getOriginalRequest() instanceof CompleteMultipartUploadRequest) {
                    CompleteMultipartUploadRequest cmr = (CompleteMultipartUploadRequest) request.getOriginalRequest();
                    String completeKey = uploadInfoKey + "#complete";
                    requestStartTimes.put(completeKey, start);
                    // The part count is the size of the part ETag list sent with the complete
                    // request.
                    NimLogger.info(TAG, "beforeRequest CompleteMultipartUpload: uploadId=" + cmr.getUploadId() + ", parts=" + cmr.getPartETags().size() + ", url=" + requestUri + ", ip=" + ip);
                    listener.onCompleteMultipartUpload(uploadInfoKey, cmr.getUploadId(), cmr.getPartETags().size(), requestUri, host, ip);
                } else if (request.getOriginalRequest() instanceof PutObjectRequest) {
                    // Single PutObject upload
                    PutObjectRequest por = (PutObjectRequest) request.getOriginalRequest();
                    String singleKey = uploadInfoKey + "#single";
                    requestStartTimes.put(singleKey, start);

                    // Stays 0 when the object is not backed by a File, e.g. when it is uploaded
                    // from a stream.
                    long size = 0;
                    File file = por.getFile();
                    if (file != null) {
                        size = file.length();
                    }
                    NimLogger.info(TAG, "beforeRequest PutObject: bucket=" + por.getBucketName() + ", key=" + por.getKey() + ", url=" + requestUri + ", ip=" + ip + ",fileSize=" + size);
                    listener.onSingleUploadStart(uploadInfoKey, por.getBucketName(), por.getKey(), requestUri, host, ip, size);
                }
            }
        } catch (Throwable t) {
            // Failures here are only logged; no error callback is sent before the request.
            NimLogger.e(TAG, "beforeRequest Exception", t);
        }
    }

    /**
     * Returns the cached IP only when both the IP and its time are present and younger than the
     * TTL: cached at t=0, a lookup at 299999 ms hits and one at 300000 ms resolves again. Null or
     * "unknown" results are returned but never cached.
     */
    private String getResolveHostToIp(String host) {
        String cachedIp = IP_CACHE.get(host);
        Long cacheTime = IP_CACHE_TIME.get(host);
        if (cachedIp != null && cacheTime != null && (System.currentTimeMillis() - cacheTime) < IP_CACHE_TTL) {
            return cachedIp;
        }
        String ip = actualResolveHostToIp(host);
        NimLogger.info(TAG, "resolveHostToIp: host=" + host + ", ip=" + ip);
        if (ip != null && !"unknown".equals(ip)) {
            IP_CACHE.put(host, ip);
            IP_CACHE_TIME.put(host, System.currentTimeMillis());
        }
        return ip;
    }

    private String actualResolveHostToIp(String host) {
        // Delegates the actual lookup to HostIpResolver.
        return HostIpResolver.resolve(host, 1000L);
    }

    @Override
    public void afterResponse(Request<?> request, Response<?> response) {
        try {
            // Read before any other work so the duration does not include the logging and lookups
            // below.
            long now = System.currentTimeMillis();
            String requestType = "null";
            String responseType = "null";
            if (request.getOriginalRequest() != null) {
                requestType = request.getOriginalRequest().getClass().getSimpleName();
            }
            if (response != null && response.getAwsResponse() != null) {
                responseType = response.getAwsResponse().getClass().getSimpleName();
            }
            String host = request.getEndpoint() != null ? request.getEndpoint().getHost() : "unknown";
            // Every response clears the host's cached IP, so the IP reported for a finished part
            // is resolved again rather than taken from the cache.
            IP_CACHE.remove(host);
            IP_CACHE_TIME.remove(host);

            NimLogger.info(TAG, "afterResponse: requestType=" + requestType + ", responseType=" + responseType);
            if (listener != null) {
                if (request.getOriginalRequest() instanceof UploadPartRequest) {
                    UploadPartRequest upr = (UploadPartRequest) request.getOriginalRequest();
                    String requestUri = getRequestUri(request);
                    if (requestUri == null) {
                        requestUri = request.getEndpoint() != null ? request.getEndpoint().toString() : "unknown";
                    }
                    String ip = getResolveHostToIp(host);
                    String partKey = uploadInfoKey + "#part#" + upr.getPartNumber();
                    Long startTime = partStartTimes.remove(partKey);
                    long duration = startTime != null ? (now - startTime) : -1;
                    // Prefers the request's Content-Length header and falls back to the part size.
                    long transferredBytes = getTransferredBytes(request);
                    NimLogger.info(TAG, "afterResponse UploadPart: part=" + upr.getPartNumber()
                            + ", duration=" + duration + "ms, transferred=" + transferredBytes + " bytes");
                    listener.onPartUploadComplete(uploadInfoKey, requestUri, host, ip, upr.getPartNumber(), upr.getPartSize(), duration, transferredBytes);

                } else if (request.getOriginalRequest() instanceof InitiateMultipartUploadRequest) {
                    String initiateKey = uploadInfoKey + "#initiate";
                    Long startTime = requestStartTimes.remove(initiateKey);
                    long duration = startTime != null ? (now - startTime) : -1;
                    long transferredBytes = getTransferredBytes(request);
                    NimLogger.info(TAG, "afterResponse InitiateMultipartUpload: duration=" + duration + "ms, transferred=" + transferredBytes + " bytes");
                    listener.onInitiateMultipartUploadComplete(uploadInfoKey, duration, transferredBytes);

                } else if (request.getOriginalRequest() instanceof CompleteMultipartUploadRequest) {
                    IP_CACHE_TIME.remove(host);
                    IP_CACHE.remove(host);
                    String completeKey = uploadInfoKey + "#complete";
                    Long startTime = requestStartTimes.remove(completeKey);
                    long duration = startTime != null ? (now - startTime) : -1;
                    // The complete request always reports -1 transferred bytes.
                    long transferredBytes = -1;
                    final String reqHeaders = getRequestHeaders(request);
                    final String respHeaders = getResponseHeaders(response);
                    NimLogger.info(TAG, "afterResponse CompleteMultipartUpload: duration=" + duration + "ms, transferred=" + transferredBytes + " bytes");
                    listener.onCompleteMultipartUploadComplete(uploadInfoKey, duration, transferredBytes, reqHeaders, respHeaders);

                } else if (request.getOriginalRequest() instanceof PutObjectRequest) {
                    // Single PutObject upload
                    IP_CACHE_TIME.remove(host);
                    IP_CACHE.remove(host);
                    PutObjectRequest por = (PutObjectRequest) request.getOriginalRequest();
                    String singleKey = uploadInfoKey + "#single";
                    Long startTime = requestStartTimes.remove(singleKey);
                    long duration = startTime != null ? (now - startTime) : -1;
                    long transferredBytes = getTransferredBytes(request);
                    final String reqHeaders = getRequestHeaders(request);
                    final String respHeaders = getResponseHeaders(response);
                    NimLogger.info(TAG, "afterResponse PutObject: duration=" + duration + "ms, transferred=" + transferredBytes + " bytes");
                    listener.onSingleUploadComplete(uploadInfoKey, duration, transferredBytes, reqHeaders, respHeaders);

                } else {
                    NimLogger.info(TAG, "Unhandled request type: " + requestType);
                }
            }
        } catch (Exception e) {
            NimLogger.info(TAG, "afterResponse catch Exception", e);
            if (listener != null && request != null) {
                if (request.getOriginalRequest() instanceof CompleteMultipartUploadRequest) {
                    listener.onCompleteMultipartUploadError(uploadInfoKey, 0, e, null, null);
                } else {
                    listener.onSingleUploadError(uploadInfoKey, 0, e, null, null);
                }
            }
        }
    }

    /**
     * Tries four sources in order: the Content-Length request header, then a positive part size,
     * then the length of an existing file, then a positive metadata content length; returns -1
     * when none applies or the request is null.
     */
    private long getTransferredBytes(Request<?> request) {
        if (request == null) {
            return -1;
        }
        long transferBytes = -1;
        try {
            Map<String, String> headers = request.getHeaders();
            if (headers != null) {
                String length = headers.get("Content-Length");
                // Check if length is not empty and is a valid number
                if (length != null && !length.trim().isEmpty()) {
                    try {
                        NimLogger.info(TAG, "getTransferredBytes: Content-Length=" + length);
                        transferBytes = Long.parseLong(length.trim());
                        return transferBytes;
                    } catch (Throwable ne) {
                        NimLogger.e(TAG, "Invalid Content-Length header: " + length);
                        // Fall through to try PartSize or other methods
                    }
                }
            }

            AmazonWebServiceRequest originalRequest = request.getOriginalRequest();
            if (originalRequest != null) {
                if (originalRequest instanceof UploadPartRequest) {
                    long partSize =  ((UploadPartRequest) originalRequest).getPartSize();
                    if (partSize > 0) {
                        NimLogger.info(TAG, "getTransferredBytes: PartSize=" + partSize);
                        transferBytes = partSize;
                        return transferBytes;
                    }
                }
                else if (originalRequest instanceof PutObjectRequest) {
                    // Single PutObject upload
                    PutObjectRequest por = (PutObjectRequest) originalRequest;
                    // The file is checked for existence first so that a missing file is skipped
                    // rather than counted.
                    if (por.getFile() != null && por.getFile().exists()) {
                        try {
                            NimLogger.info(TAG, "getTransferredBytes: FileSize=" + por.getFile().length());
                            return por.getFile().length();
                        }
                        catch (Throwable t) {
                            // 捕获所有异常，包括 SecurityException
                            NimLogger.e(TAG, "Cannot access file length due to security restrictions");
                        }
                    }
                    ObjectMetadata metadata = por.getMetadata();
                    if (metadata != null && metadata.getContentLength() > 0) {
                        return metadata.getContentLength();
                    }
                }
            }
        }
        catch (Throwable e) {
            NimLogger.d(TAG, "getTransferredBytes error", e);
        }
        return transferBytes;
    }

    /**
     * Serializes the request headers into a JSON object string; returns null for a null request,
     * null headers or any serialization failure.
     */
    private String getRequestHeaders(Request<?> request) {
        if (request != null) {
            try {
                Map<String, String> headers = request.getHeaders();
                if (headers != null) {
                    return new JSONObject(headers).toString();
                }
            }
            catch (Throwable e) {
                NimLogger.d(TAG, "getRequestHeaders error", e);
            }
        }
        return null;
    }

    /**
     * Same as getRequestHeaders but for the HTTP response headers, returning null when there is no
     * HTTP response.
     */
    private String getResponseHeaders(Response<?> response) {
        if (response != null) {
            try {
                HttpResponse resp = response.getHttpResponse();
                if (resp == null) {
                    return null;
                }
                Map<String, String> headers = resp.getHeaders();
                if (headers != null) {
                    return new JSONObject(headers).toString();
                }
            }
            catch (Throwable e) {
                NimLogger.d(TAG, "getResponseHeaders error", e);
            }
        }
        return null;
    }

    /**
     * 获取请求的URI。
     */
    private String getRequestUri(Request<?> request) {
        // Starts from the endpoint and appends the resource path, using the pre-encoded path as it
        // is when present, else encoding the plain path, then appends the query string.
        String uri = null;
        try {
            URI endpoint = request.getEndpoint();
            if (request.getEncodedUriResourcePath() != null) {
                uri = HttpUtils.appendUriEncoded(endpoint.toString(),
                        request.getEncodedUriResourcePath());
            } else {
                uri = HttpUtils.appendUri(endpoint.toString(),
                        request.getResourcePath(), true);
            }

            String encodedParams = HttpUtils.encodeParameters(request);

            final HttpMethodName httpMethod = request.getHttpMethod();
            // For example, a PUT with parameters always gets "?params" appended, while a POST with
            // no content body keeps only the path.
            final boolean requestHasContent = request.getContent() != null;
            final boolean requestIsPost = httpMethod == HttpMethodName.POST;
            // query parameters are left out only for a POST without content
            final boolean putParamsInUri = !requestIsPost || requestHasContent;
            // With no encoded parameters the path alone is returned.
            return encodedParams != null && putParamsInUri ? uri + "?" + encodedParams : uri;
        } catch (Throwable t) {
            NimLogger.e(TAG, "get request uri error", t);
        }
        // On failure this is whatever was built before the error, possibly null, and callers then
        // fall back to the endpoint string.
        return uri;
    }
}
