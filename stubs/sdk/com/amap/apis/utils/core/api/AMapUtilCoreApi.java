// Stand-in for AMap's AMapUtilCoreApi: switches for what the SDK may collect (the stand-ins collect nothing).
package com.amap.apis.utils.core.api;

public final class AMapUtilCoreApi {
    private AMapUtilCoreApi() {
    }

    public static void setCollectIPEnable(boolean enable) {
    }

    public static void setCollectInfoEnable(boolean enable) {
    }
}
