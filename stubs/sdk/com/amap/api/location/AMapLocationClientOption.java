// Stand-in for AMap location's AMapLocationClientOption: the settings the app makes.
package com.amap.api.location;

public class AMapLocationClientOption {
    /**
     * Only Sport exists here; AMap's AMapLocationPurpose also has SignIn and Transport.
     */
    public enum AMapLocationPurpose { Sport }

    /**
     * Only Hight_Accuracy exists here; AMap also has Battery_Saving and Device_Sensors.
     */
    public enum AMapLocationMode { Hight_Accuracy }

    private boolean needAddress = true;
    private boolean onceLocation;
    private AMapLocationPurpose locationPurpose;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000;
    private boolean mockEnable = true;
    private boolean locationCacheEnable = true;
    private boolean killProcess;
    private boolean selfStartServiceEnable = true;

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public AMapLocationPurpose getLocationPurpose() {
        return locationPurpose;
    }

    public void setLocationPurpose(AMapLocationPurpose locationPurpose) {
        this.locationPurpose = locationPurpose;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public boolean isMockEnable() {
        return mockEnable;
    }

    public void setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
    }

    public boolean isLocationCacheEnable() {
        return locationCacheEnable;
    }

    public void setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
    }

    public boolean isKillProcess() {
        return killProcess;
    }

    public void setKillProcess(boolean killProcess) {
        this.killProcess = killProcess;
    }

    public boolean isSelfStartServiceEnable() {
        return selfStartServiceEnable;
    }

    public void setSelfStartServiceEnable(boolean selfStartServiceEnable) {
        this.selfStartServiceEnable = selfStartServiceEnable;
    }
}
