// Stand-in for AMap's marker AnimationSet (com.amap.api.maps.model.animation): animations played together for the set's duration.
package com.amap.api.maps.model.animation;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet extends Animation {
    private final List<Animation> animations = new ArrayList<>();

    public AnimationSet(boolean shareInterpolator) {
    }

    /**
     * Never read: only the set's own duration times the listener, while AMap plays each added
     * animation.
     */
    public void addAnimation(Animation animation) {
        animations.add(animation);
    }
}
