// Stand-in for AMap's CameraUpdate (com.amap.api.maps): a camera move to a position or to fit bounds.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private final CameraPosition position;
    private final LatLngBounds bounds;
    private final int left, right, top, bottom;

    CameraUpdate(CameraPosition position, LatLngBounds bounds, int left, int right, int top, int bottom) {
        this.position = position;
        this.bounds = bounds;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * The camera after this move. Bounds are centred, and zoomed (Web Mercator, 256 px tiles) to fit
     * the view less its padding; a view not yet measured keeps the zoom.
     */
    CameraPosition apply(CameraPosition current, int viewWidth, int viewHeight) {
        if (position != null) return position;
        LatLng sw = bounds.southwest;
        LatLng ne = bounds.northeast;
        LatLng center = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
        int width = viewWidth - left - right;
        int height = viewHeight - top - bottom;
        float zoom = current.zoom;
        if (width > 0 && height > 0) {
            double dx = (ne.longitude - sw.longitude) / 360.0;
            double dy = (mercatorY(ne.latitude) - mercatorY(sw.latitude)) / (2 * Math.PI);
            double fit = Math.min(log2(width / (256.0 * dx)), log2(height / (256.0 * dy)));
            zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, fit));
        }
        return new CameraPosition(center, zoom, 0f, 0f);
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
