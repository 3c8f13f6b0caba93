/*
 * Concrete binding for activity_add_friend. It maps the inflated tree into eleven slots, passes
 * the named views to the parent, and privately keeps the root FrameLayout, an inner LinearLayout
 * and the included black title bar binding. With no observed local fields and no expressions,
 * rebinding is just clearing mDirtyFlags under synchronized(this) and running the title binding.
 * Both invalidation and pending checks also look into that included binding.
 */
package com.zendeza.yx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLTextView;
import com.sd.lib.R;
import com.sd.lib.databinding.TitleTopBlackBinding;
import com.zhpan.bannerview.BannerViewPager;

public class ActivityAddFriendBindingImpl extends ActivityAddFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root FrameLayout, 1 the LinearLayout, 2 the title_top_black
        // binding, and 3 to 10 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include lives inside slot 1 and its binding is stored at slot 2. The layout comes
        // from the imported library R.
        sIncludes.setIncludes(1, 
            new String[] {"title_top_black"},
            new int[] {2},
            new int[] {R.layout.title_top_black});
        sViewsWithIds = new SparseIntArray();
        // The app R is written out in full because the imported R is the library's. For example,
        // share_sms maps to slot 8, which the constructor casts to ShadowLayout.
        sViewsWithIds.put(com.zendeza.yx.R.id.introduce_banner, 3);
        sViewsWithIds.put(com.zendeza.yx.R.id.tv_location_title, 4);
        sViewsWithIds.put(com.zendeza.yx.R.id.phone_editText, 5);
        sViewsWithIds.put(com.zendeza.yx.R.id.choose_textView, 6);
        sViewsWithIds.put(com.zendeza.yx.R.id.tv_other_way, 7);
        sViewsWithIds.put(com.zendeza.yx.R.id.share_sms, 8);
        sViewsWithIds.put(com.zendeza.yx.R.id.share_wechat, 9);
        sViewsWithIds.put(com.zendeza.yx.R.id.add_textView, 10);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TitleTopBlackBinding mboundView11;

    public ActivityAddFriendBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (BLTextView) bindings[10]
            , (ImageView) bindings[6]
            , (BannerViewPager) bindings[3]
            , (EditText) bindings[5]
            , (ShadowLayout) bindings[8]
            , (ShadowLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included binding stays in this private field; the parent class has no public field
        // for it.
        this.mboundView11 = (TitleTopBlackBinding) bindings[2];
        // Links the include to this binding so it is rebound along with it.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones mDirtyFlags becomes 0x1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, marking the whole binding dirty.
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
        // The include observes the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so changes raised during executeBindingsOn survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
