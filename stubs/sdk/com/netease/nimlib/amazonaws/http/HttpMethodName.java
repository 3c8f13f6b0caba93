// Stand-in for the repackaged AWS SDK's HTTP methods.
package com.netease.nimlib.amazonaws.http;

/**
 * Only PUT and POST here; the AWS SDK enum also has GET, DELETE and HEAD, among others.
 */
public enum HttpMethodName {
    PUT, POST
}
