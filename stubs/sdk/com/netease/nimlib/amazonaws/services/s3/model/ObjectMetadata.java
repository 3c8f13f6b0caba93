// Stand-in for the repackaged AWS S3 object metadata.
package com.netease.nimlib.amazonaws.services.s3.model;

public class ObjectMetadata {
    private final long contentLength;

    /**
     * The length is fixed when the object is built; the AWS class starts empty and is filled in
     * through setContentLength.
     */
    public ObjectMetadata(long contentLength) {
        this.contentLength = contentLength;
    }

    public long getContentLength() {
        return contentLength;
    }
}
