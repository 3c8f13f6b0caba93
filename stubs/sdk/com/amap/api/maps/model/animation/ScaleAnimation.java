// Stand-in for AMap's marker ScaleAnimation (com.amap.api.maps.model.animation): nothing is drawn, so only its timing counts.
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {
    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
    }
}
