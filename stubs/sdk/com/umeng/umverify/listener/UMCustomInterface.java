// Stand-in for the Umeng one-key sign-in SDK's custom-view click callback (sign-in service: not served).
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {
    void onClick(Context context);
}
