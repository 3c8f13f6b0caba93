// Stand-in for Umeng push's PushAgent (a push service: not served in this API): a device token and the foreground switch, kept on the device.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushMessageHandler;
import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

/** The device token is made at the first registration and kept in SharedPreferences. */
public class PushAgent {
    private static PushAgent instance;

    private final Context app;
    private final SharedPreferences prefs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UPushMessageHandler messageHandler;

    private PushAgent(Context context) {
        app = context.getApplicationContext();
        prefs = app.getSharedPreferences("upush_stand_in", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.app != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /**
     * The token is made here on the device and onFailure is never called, unlike Umeng push, whose
     * registration gets the token from its server and can fail.
     */
    public void register(UPushRegisterCallback callback) {
        String token = prefs.getString("deviceToken", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("deviceToken", token).apply();
        }
        String deviceToken = token;
        handler.post(() -> callback.onSuccess(deviceToken));
    }

    /** The token of the first registration, or "" before any. */
    public String getRegistrationId() {
        return prefs.getString("deviceToken", "");
    }

    public UPushMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UPushMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void onAppStart() {
    }

    public boolean getNotificationOnForeground() {
        return prefs.getBoolean("notificationOnForeground", true);
    }

    public void setNotificationOnForeground(boolean show) {
        prefs.edit().putBoolean("notificationOnForeground", show).apply();
    }
}
