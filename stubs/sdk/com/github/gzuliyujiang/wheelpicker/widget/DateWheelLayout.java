// Stand-in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang.wheelpicker): year, month and day wheels (NumberPickers) kept within a range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity start = DateEntity.target(1970, 1, 1);
    private DateEntity end = DateEntity.target(2100, 12, 31);
    private boolean resetWhenLinkage = true;
    private OnDateSelectedListener listener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        NumberPicker.OnValueChangeListener change = (picker, oldValue, newValue) -> {
            boolean reset = resetWhenLinkage && picker != dayWheel;
            select(yearWheel.getValue(), picker == yearWheel && reset ? 1 : monthWheel.getValue(),
                    reset ? 1 : dayWheel.getValue());
            if (listener != null) listener.onDateSelected(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        };
        yearWheel.setOnValueChangedListener(change);
        monthWheel.setOnValueChangedListener(change);
        dayWheel.setOnValueChangedListener(change);
        select(end.getYear(), end.getMonth(), end.getDay());
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setRange(DateEntity start, DateEntity end) {
        this.start = start;
        this.end = end;
        select(getSelectedYear(), getSelectedMonth(), getSelectedDay());
    }

    /** Whether turning the year or month wheel sets the wheels below it back to their first value. */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public void setDefaultValue(DateEntity date) {
        select(date.getYear(), date.getMonth(), date.getDay());
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    /** Shows the given date, moved into the range, with each wheel limited by the ones above it. */
    private void select(int year, int month, int day) {
        year = setWheel(yearWheel, start.getYear(), end.getYear(), year);
        month = setWheel(monthWheel, year == start.getYear() ? start.getMonth() : 1,
                year == end.getYear() ? end.getMonth() : 12, month);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean startMonth = year == start.getYear() && month == start.getMonth();
        boolean endMonth = year == end.getYear() && month == end.getMonth();
        setWheel(dayWheel, startMonth ? start.getDay() : 1, endMonth ? Math.min(end.getDay(), lastDay) : lastDay, day);
    }

    private static int setWheel(NumberPicker wheel, int min, int max, int value) {
        max = Math.max(min, max);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        int clamped = Math.max(min, Math.min(max, value));
        wheel.setValue(clamped);
        return clamped;
    }
}
