// Stand-in for the Umeng one-key sign-in SDK (a sign-in service: not served, and it needs the carrier's network).
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

/**
 * One-key sign-in without a carrier: the token names the device's own phone number
 * (TOKEN_PREFIX + number), which the app server turns into a login. With no number on the device
 * every call answers the SDK's failure code, so the app falls back to the SMS login. The auth page
 * itself is not shown: asking for a token opens it and signs in at once.
 */
public class UMVerifyHelper {
    public static final String TOKEN_PREFIX = "phone:";

    private final Context context;
    private final UMTokenResultListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private UMVerifyHelper(Context context, UMTokenResultListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(context, listener);
    }

    private String phoneNumber() {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = manager == null ? null : manager.getLine1Number();
            return number == null || number.isEmpty() ? null : number;
        } catch (SecurityException e) {
            return null;
        }
    }

    private static String answer(String code, String token) {
        return "{\"code\":\"" + code + "\"" + (token == null ? "" : ",\"token\":\"" + token + "\"") + "}";
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener preListener) {
        String number = phoneNumber();
        handler.post(() -> {
            if (number != null) {
                preListener.onTokenSuccess(answer("600000", null));
            } else {
                preListener.onTokenFailed("none", answer("600011", null));
            }
        });
    }

    public void getLoginToken(Context context, int timeout) {
        String number = phoneNumber();
        handler.post(() -> {
            if (number == null) {
                listener.onTokenFailed(answer("600011", null));
                return;
            }
            listener.onTokenSuccess(answer("600001", null));
            listener.onTokenSuccess(answer("600000", TOKEN_PREFIX + number));
        });
    }

    /**
     * The secret is ignored here, while the Umeng SDK needs it before it can ask the carrier for a
     * token.
     */
    public void setAuthSDKInfo(String secret) {
    }

    public void setLoggerEnable(boolean enable) {
    }

    /**
     * From here down every call does nothing, as this stub shows no auth page, while in the Umeng
     * SDK these calls configure and close that page.
     */
    public void setUIClickListener(UMAuthUIControlClickListener clickListener) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String name, UMAuthRegisterViewConfig config) {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void addPrivacyAuthRegistViewConfig(String name, UMAuthRegisterViewConfig config) {
    }

    public void quitLoginPage() {
    }

    public void quitPrivacyPage() {
    }

    public void hideLoginLoading() {
    }
}
