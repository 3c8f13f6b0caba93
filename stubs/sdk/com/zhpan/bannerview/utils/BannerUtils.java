// Stand-in for zhpan BannerViewPager's BannerUtils: page positions mapped into the data range.
package com.zhpan.bannerview.utils;

public final class BannerUtils {
    private BannerUtils() {
    }

    public static int getRealPosition(int position, int pageSize) {
        return pageSize <= 0 ? 0 : Math.floorMod(position, pageSize);
    }
}
