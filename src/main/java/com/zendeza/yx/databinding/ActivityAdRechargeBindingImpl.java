/*
 * Concrete binding for activity_ad_recharge. It splits the inflated tree into eleven slots, passes
 * the named views to the parent constructor and privately keeps the root, an inner LinearLayout
 * and the included white title bar binding. It observes no local fields, so onFieldChange never
 * asks for a rebind. invalidateAll and executeBindings only set or clear mDirtyFlags under
 * synchronized(this) and hand the rest to the title binding.
 */
package com.zendeza.yx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.sd.lib.R;
import com.sd.lib.databinding.TitleTopWhiteBinding;
import com.sd.lib.widget.MarqueeRecyclerView;
import com.sd.lib.widget.indicator.CuteIndicator;
import com.zhpan.bannerview.BannerViewPager;

import org.libpag.PAGView;

public class ActivityAdRechargeBindingImpl extends ActivityAdRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root ConstraintLayout, 1 the LinearLayout holding the include, 2
        // the title_top_white binding, and 3 to 10 the views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits in slot 1 and is stored at slot 2. It is inflated from title_top_white
        // in the imported library R.
        sIncludes.setIncludes(1, 
            new String[] {"title_top_white"},
            new int[] {2},
            new int[] {R.layout.title_top_white});
        sViewsWithIds = new SparseIntArray();
        // Ids come from the app R. For example, pag_banner goes to slot 3, which the private
        // constructor casts to PAGView.
        sViewsWithIds.put(com.zendeza.yx.R.id.pag_banner, 3);
        sViewsWithIds.put(com.zendeza.yx.R.id.banner_fun, 4);
        sViewsWithIds.put(com.zendeza.yx.R.id.indicator_fun, 5);
        sViewsWithIds.put(com.zendeza.yx.R.id.buyer_recyclerView, 6);
        sViewsWithIds.put(com.zendeza.yx.R.id.price_recyclerView, 7);
        sViewsWithIds.put(com.zendeza.yx.R.id.vip_agreement_textView, 8);
        sViewsWithIds.put(com.zendeza.yx.R.id.tv_pay, 9);
        sViewsWithIds.put(com.zendeza.yx.R.id.recharge_tips_textView, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TitleTopWhiteBinding mboundView11;

    public ActivityAdRechargeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAdRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (BannerViewPager) bindings[4]
            , (MarqueeRecyclerView) bindings[6]
            , (CuteIndicator) bindings[5]
            , (PAGView) bindings[3]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[10]
            , (BLTextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included binding is held only in this private field; the parent class exposes no
        // field for it.
        this.mboundView11 = (TitleTopWhiteBinding) bindings[2];
        // Links the include to this binding so it is rebound along with it.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks the whole binding dirty; no other flags exist here.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first so that changes made while the include executes are kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
