// Stand-in for the IM SDK's v2 progress callback (percent).
package com.netease.nimlib.sdk.v2;

public interface V2NIMProgressCallback {
    void onProgress(int progress);
}
