// Stand-in for the repackaged AWS S3 initiate-multipart-upload request.
package com.netease.nimlib.amazonaws.services.s3.model;

import com.netease.nimlib.amazonaws.AmazonWebServiceRequest;

public class InitiateMultipartUploadRequest extends AmazonWebServiceRequest {
    private final String bucketName;
    private final String key;

    public InitiateMultipartUploadRequest(String bucketName, String key) {
        this.bucketName = bucketName;
        this.key = key;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getKey() {
        return key;
    }
}
