/*
 * Builds the binding for the home fragment layout, whose root is a FrameLayout holding eleven
 * id-bearing views: a map view, a RecyclerView, a LinearLayout, a PAGView, six ImageViews and a
 * TextView. The public constructor has ViewDataBinding.mapBindings walk the inflated tree into a
 * 12-slot array, placing each view by the sViewsWithIds table. The private constructor then hands
 * those slots to the parent in the parent's parameter order. No expressions are bound, so the
 * dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package com.zendeza.yx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.R;

@SuppressWarnings("unchecked")
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * eleven ids take slots 1 through 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_mapView, 1);
        sViewsWithIds.put(R.id.notice_recyclerView, 2);
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.iv_message, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.iv_style, 6);
        sViewsWithIds.put(R.id.iv_sos, 7);
        sViewsWithIds.put(R.id.iv_location, 8);
        sViewsWithIds.put(R.id.add_layout, 9);
        sViewsWithIds.put(R.id.add_pagView, 10);
        sViewsWithIds.put(R.id.iv_add, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * The size 12 is one root slot plus the eleven table entries. A smaller size would leave a
     * mapped index outside the array.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // bindings[9], filled from R.id.add_layout, goes first as the LinearLayout, and
        // bindings[1], the map view, goes third. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (org.libpag.PAGView) bindings[10]
            , (com.amap.api.maps.TextureMapView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag stops the layout's binding tag from being processed again now
        // that this binding owns the view.
        this.mboundView0.setTag(null);
        // Associates the root with this binding, so later lookups on the same view return this
        // instance instead of building a new one.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. Here the rebind only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings reads and executeBindings clears,
        // possibly from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing observable is registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into the views; clearing the flag makes hasPendingBindings
        // return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for every variable id but stores nothing, since the class has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
