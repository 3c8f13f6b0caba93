/*
 * Concrete binding for fragment_hf_weather2. mapBindings fills a seventeen-slot array whose slot 0
 * is the root SmartRefreshLayout and whose slots 1 to 16 come from sViewsWithIds. The private
 * constructor reorders these slots into the parent's alphabetical parameter list. Because the root
 * is itself exposed as refresh, no separate root field is kept. The layout has no variables or
 * observed fields, so mDirtyFlags only marks one initial pass, which executeBindings clears.
 */
package com.zendeza.yx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.R;

@SuppressWarnings("unchecked")
public class FragmentHfWeather2BindingImpl extends FragmentHfWeather2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices run in the order the views are registered here. Each must match a cast in
        // the private constructor.
        sViewsWithIds.put(R.id.iv_location, 1);
        sViewsWithIds.put(R.id.tv_city, 2);
        sViewsWithIds.put(R.id.tv_temperature, 3);
        sViewsWithIds.put(R.id.tv_week, 4);
        sViewsWithIds.put(R.id.tv_info, 5);
        sViewsWithIds.put(R.id.tv_temp_height_low, 6);
        sViewsWithIds.put(R.id.tv_air_info, 7);
        sViewsWithIds.put(R.id.tv_old_time, 8);
        sViewsWithIds.put(R.id.tv_wind_direction, 9);
        sViewsWithIds.put(R.id.ll_wind_power, 10);
        sViewsWithIds.put(R.id.tv_wind_power, 11);
        sViewsWithIds.put(R.id.ll_humidity, 12);
        sViewsWithIds.put(R.id.tv_humidity, 13);
        sViewsWithIds.put(R.id.tv_precipitation, 14);
        sViewsWithIds.put(R.id.rv_hourly, 15);
        sViewsWithIds.put(R.id.rv, 16);
    }

    public FragmentHfWeather2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 covers slot 0, the root, plus the sixteen views with ids at slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHfWeather2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to refresh because the root is that view. The other slots are remapped; for
        // example, rv is slot 16 but the fifth parameter, and rvHourly is slot 15 but the sixth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // The root is reached through refresh, so its tag is cleared there before setRootTag
        // attaches this binding to it.
        this.refresh.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a rebind, so one pass runs even though nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and it stands for a full
                // invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since the layout declares no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
