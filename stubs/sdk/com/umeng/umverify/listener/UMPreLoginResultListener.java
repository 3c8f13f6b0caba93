// Stand-in for the Umeng one-key sign-in SDK's number-prefetch listener (sign-in service: not served).
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String data);

    void onTokenFailed(String vendor, String data);
}
