// Stand-in for AMap's Marker (com.amap.api.maps.model): a marker's state; an animation only times its listener's calls.
package com.amap.api.maps.model;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LatLng position;
    private BitmapDescriptor icon;
    private float rotateAngle;
    private Object object;
    private Animation animation;
    private boolean removed;

    public Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Calls the animation's listener at its start and, unless the marker is gone by then, at its end. */
    public void startAnimation() {
        Animation current = animation;
        if (current == null || removed) return;
        handler.removeCallbacksAndMessages(null);
        Animation.AnimationListener listener = current.getAnimationListener();
        if (listener == null) return;
        listener.onAnimationStart();
        handler.postDelayed(() -> {
            if (!removed) listener.onAnimationEnd();
        }, current.getDuration());
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        removed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
