// Stand-in for AMap search's GeocodeSearch (its server is unreachable): answers through android.location.Geocoder.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.List;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Answers on the main thread: the first address Geocoder finds, or none (still 1000); without
     * a geocoder, no result and the I/O error code.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        handler.post(() -> {
            OnGeocodeSearchListener current = listener;
            if (current == null) {
                return;
            }
            LatLonPoint point = query.getPoint();
            try {
                if (!Geocoder.isPresent()) {
                    throw new IOException("no geocoder on this device");
                }
                List<Address> found = new Geocoder(context).getFromLocation(point.getLatitude(), point.getLongitude(), 1);
                RegeocodeAddress address = found == null || found.isEmpty() ? null : new RegeocodeAddress(found.get(0));
                current.onRegeocodeSearched(new RegeocodeResult(address), AMapException.CODE_AMAP_SUCCESS);
            } catch (IOException e) {
                current.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
            }
        });
    }
}
