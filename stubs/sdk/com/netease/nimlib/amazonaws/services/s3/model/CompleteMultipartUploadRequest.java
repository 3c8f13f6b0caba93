// Stand-in for the repackaged AWS S3 complete-multipart-upload request.
package com.netease.nimlib.amazonaws.services.s3.model;

import com.netease.nimlib.amazonaws.AmazonWebServiceRequest;

import java.util.List;

public class CompleteMultipartUploadRequest extends AmazonWebServiceRequest {
    private final String uploadId;
    private final List<String> partETags;

    /**
     * Part ETags are plain strings and there is no bucket or key here; the AWS class takes a
     * bucket, key, upload id and PartETag objects.
     */
    public CompleteMultipartUploadRequest(String uploadId, List<String> partETags) {
        this.uploadId = uploadId;
        this.partETags = partETags;
    }

    public String getUploadId() {
        return uploadId;
    }

    public List<String> getPartETags() {
        return partETags;
    }
}
