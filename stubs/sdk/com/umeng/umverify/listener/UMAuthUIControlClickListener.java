// Stand-in for the Umeng one-key sign-in SDK's auth-page click listener (sign-in service: not served).
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String data);
}
