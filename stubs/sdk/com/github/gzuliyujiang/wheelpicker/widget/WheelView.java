// Stand-in for AndroidPicker's WheelView: one wheel of text items (a NumberPicker).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {
    public WheelView(Context context) {
        super(context);
        setWrapSelectorWheel(false);
    }

    /**
     * Package-private here, so only OptionWheelLayout can load items; AndroidPicker's WheelView
     * has a public setData.
     */
    void setData(List<?> data) {
        int size = data == null ? 0 : data.size();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, size - 1));
        if (size > 0) {
            String[] values = new String[size];
            for (int i = 0; i < size; i++) values[i] = String.valueOf(data.get(i));
            setDisplayedValues(values);
        }
    }

    public int getCurrentPosition() {
        return getValue();
    }
}
