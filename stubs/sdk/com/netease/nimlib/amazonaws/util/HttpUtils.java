// Stand-in for the repackaged AWS SDK's URI helpers (RFC 3986 encoding).
package com.netease.nimlib.amazonaws.util;

import com.netease.nimlib.amazonaws.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public final class HttpUtils {
    private HttpUtils() {
    }

    private static String urlEncode(String value, boolean keepSlash) {
        try {
            String encoded = URLEncoder.encode(value, "UTF-8")
                    .replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
            return keepSlash ? encoded.replace("%2F", "/") : encoded;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String appendUriEncoded(String baseUri, String encodedPath) {
        if (encodedPath == null || encodedPath.isEmpty()) {
            return baseUri;
        }
        String base = baseUri.endsWith("/") ? baseUri.substring(0, baseUri.length() - 1) : baseUri;
        return base + (encodedPath.startsWith("/") ? encodedPath : "/" + encodedPath);
    }

    public static String appendUri(String baseUri, String path, boolean escapeDoubleSlash) {
        if (path == null || path.isEmpty()) {
            return baseUri;
        }
        String encoded = urlEncode(path, true);
        if (escapeDoubleSlash) {
            encoded = encoded.replace("//", "/%2F");
        }
        return appendUriEncoded(baseUri, encoded);
    }

    /** Returns null when the request has no parameters. */
    public static String encodeParameters(Request<?> request) {
        if (request.getParameters().isEmpty()) {
            return null;
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> p : request.getParameters().entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(urlEncode(p.getKey(), false));
            if (p.getValue() != null) {
                query.append('=').append(urlEncode(p.getValue(), false));
            }
        }
        return query.toString();
    }
}
