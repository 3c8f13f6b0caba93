// Stand-in for the AMap 3D map view (com.amap.api.maps): the renderer is native, so this plain view only holds its AMap.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private final AMap map = new AMap(this);

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xE6, 0xEE, 0xE2));
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty here, whereas AMap's map view needs these lifecycle calls to create and drive its
     * renderer.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Removes everything from the map, which also stops marker animations. */
    public void onDestroy() {
        map.clear();
    }
}
