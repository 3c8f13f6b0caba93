// Stand-in for AMap location's AMapLocationClient (a device): fixes come from Android's LocationManager (GPS and network).
package com.amap.api.location;

import android.Manifest;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.List;

/**
 * Once: the latest last-known fix of the GPS and network providers. By interval: that fix, then
 * each update the providers send. No fix or no permission answers an AMapLocation with an error
 * code. Background location runs APSService in the foreground with the given notification.
 */
public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocationListener updates = location -> deliver(fix(location));
    /**
     * Mode, purpose, cache, kill-process and self-start settings are stored but never read here,
     * unlike AMap, where Battery_Saving mode, for example, leaves GPS unused.
     */
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private Notification notification;
    private int notificationId;
    private boolean started;
    private int run;

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("the location privacy terms were not shown and agreed");
        }
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void enableBackgroundLocation(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        run++;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            post(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "missing location permission"));
            return;
        }
        Location last = null;
        for (String provider : PROVIDERS) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        post(last != null ? fix(last)
                : new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, "no GPS or network fix"));
        if (option.isOnceLocation()) {
            return;
        }
        for (String provider : PROVIDERS) {
            if (manager.getAllProviders().contains(provider)) {
                manager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
            }
        }
        if (notification != null) {
            ContextCompat.startForegroundService(context, new Intent(context, APSService.class)
                    .putExtra(APSService.EXTRA_ID, notificationId)
                    .putExtra(APSService.EXTRA_NOTIFICATION, notification));
        }
    }

    /** Stops the client and lets go of its listener; it is not used again. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public void stopLocation() {
        if (!started) {
            return;
        }
        started = false;
        manager.removeUpdates(updates);
        if (notification != null) {
            context.stopService(new Intent(context, APSService.class));
        }
    }

    private AMapLocation fix(Location location) {
        if (!option.isMockEnable() && location.isMock()) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_SIMULATION_LOCATION, "the location is simulated");
        }
        // The address comes from Android's Geocoder, first line only, unlike AMap, which fills it
        // from its own reverse-geocoding service; with no Geocoder, no result or an IOException,
        // it stays empty.
        AMapLocation fix = new AMapLocation(location);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                    fix.setAddress(found.get(0).getAddressLine(0));
                }
            } catch (IOException ignored) {
                // no address: the fix stands without one
            }
        }
        return fix;
    }

    private void post(AMapLocation location) {
        int thisRun = run;
        handler.post(() -> {
            if (started && run == thisRun) {
                if (option.isOnceLocation()) {
                    stopLocation();
                }
                deliver(location);
            }
        });
    }

    private void deliver(AMapLocation location) {
        AMapLocationListener current = listener;
        if (current != null) {
            current.onLocationChanged(location);
        }
    }
}
