/*
 * Binds the friend-track screen's views and holds no variables. A static table maps sixteen view
 * IDs to slots 1 to 16. mapBindings fills a 17-slot array from the inflated tree, with the root
 * ConstraintLayout in slot 0, and the private constructor passes those slots to the superclass as
 * typed views. The dirty flags only move between the invalidate bit 0x1 and zero: invalidateAll
 * sets the bit and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set. Every read and write of the flags inside the methods is synchronized on
 * this instance.
 */
package com.zendeza.yx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendeza.yx.R;

public class ActivityFriendTrackBindingImpl extends ActivityFriendTrackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is an index into the bindings array. For example, R.id.tv_expand goes to slot
        // 6, and the constructor casts that slot and passes it as the last argument but one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.track_mapView, 1);
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.top_friend_layout, 3);
        sViewsWithIds.put(R.id.friend_recyclerView, 4);
        sViewsWithIds.put(R.id.map_info_layout, 5);
        sViewsWithIds.put(R.id.tv_expand, 6);
        sViewsWithIds.put(R.id.content_coord, 7);
        sViewsWithIds.put(R.id.behavior_layout, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.iv_collapse, 11);
        sViewsWithIds.put(R.id.iv_previous, 12);
        sViewsWithIds.put(R.id.tv_date, 13);
        sViewsWithIds.put(R.id.iv_next, 14);
        sViewsWithIds.put(R.id.tv_data_tips, 15);
        sViewsWithIds.put(R.id.content_layout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityFriendTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is one more than the highest slot (16), so the root at slot 0 and all
        // sixteen ID slots fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFriendTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle. The view arguments follow the superclass parameter order, not slot order, so
        // changing the ID table means updating these indices to match.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLLinearLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.sd.lib.widget.StatusBarView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.amap.api.maps.TextureMapView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves a full rebind pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so nothing is stored, and any id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flags is all that marks the binding
            // as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
