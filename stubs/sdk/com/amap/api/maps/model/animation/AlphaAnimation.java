// Stand-in for AMap's marker AlphaAnimation (com.amap.api.maps.model.animation): nothing is drawn, so only its timing counts.
package com.amap.api.maps.model.animation;

public class AlphaAnimation extends Animation {
    public AlphaAnimation(float fromAlpha, float toAlpha) {
    }
}
