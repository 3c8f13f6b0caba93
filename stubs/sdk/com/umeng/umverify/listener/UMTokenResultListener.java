// Stand-in for the Umeng one-key sign-in SDK's token listener (sign-in service: not served).
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String data);

    void onTokenFailed(String data);
}
