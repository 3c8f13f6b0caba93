// Stand-in for the repackaged AWS S3 upload-part request.
package com.netease.nimlib.amazonaws.services.s3.model;

import com.netease.nimlib.amazonaws.AmazonWebServiceRequest;

public class UploadPartRequest extends AmazonWebServiceRequest {
    private final String uploadId;
    private final int partNumber;
    private final long partSize;

    /**
     * Built from three values only; the AWS class is built empty and also carries the bucket, key
     * and the part's data.
     */
    public UploadPartRequest(String uploadId, int partNumber, long partSize) {
        this.uploadId = uploadId;
        this.partNumber = partNumber;
        this.partSize = partSize;
    }

    public String getUploadId() {
        return uploadId;
    }

    public int getPartNumber() {
        return partNumber;
    }

    public long getPartSize() {
        return partSize;
    }
}
