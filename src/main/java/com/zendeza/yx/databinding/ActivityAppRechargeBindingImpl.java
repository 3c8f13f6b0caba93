/*
 * Builds the concrete recharge binding. Its constructor gives mapBindings a 12-slot array to fill
 * with views found by id, casts each slot and passes the results to the superclass. No variables
 * or observed fields exist, so the only state is the mDirtyFlags long. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.zendeza.yx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.R;

public class ActivityAppRechargeBindingImpl extends ActivityAppRechargeBinding {

    /**
     * This layout has no include tags, so mapBindings is handed null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, and the constructor reads the same
        // slots. For example, R.id.price_recyclerView goes to slot 5, which becomes
        // priceRecyclerView. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_scrollView, 1);
        sViewsWithIds.put(R.id.banner_layout, 2);
        sViewsWithIds.put(R.id.introduce_banner, 3);
        sViewsWithIds.put(R.id.indicator_view, 4);
        sViewsWithIds.put(R.id.price_recyclerView, 5);
        sViewsWithIds.put(R.id.vip_agreement_textView, 6);
        sViewsWithIds.put(R.id.feel_banner, 7);
        sViewsWithIds.put(R.id.feel_indicator, 8);
        sViewsWithIds.put(R.id.buyer_recyclerView, 9);
        sViewsWithIds.put(R.id.confirm_textView, 10);
        sViewsWithIds.put(R.id.recharge_tips_textView, 11);
    }
    /**
     * Root LinearLayout read from slot 0; the superclass has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAppRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are needed: the root at 0 plus eleven ids at 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAppRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields. The cast order must
        // match the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.sd.lib.widget.MarqueeRecyclerView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.zhpan.bannerview.BannerViewPager) bindings[7]
            , (com.sd.lib.widget.indicator.CuteIndicator) bindings[8]
            , (com.sd.lib.widget.indicator.CuteIndicator) bindings[4]
            , (com.zhpan.bannerview.BannerViewPager) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag on the root LinearLayout; setRootTag then links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit, and it is assigned rather than ORed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept; variableId and variable are never read.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole pass; nothing is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
