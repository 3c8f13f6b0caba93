/*
 * Concrete binding for activity_account_secure. It maps the inflated tree into slots, wires the
 * included title bar and runs rebinding. The layout has no expressions of its own, so each rebind
 * only clears the dirty flags and forwards to the title binding. mDirtyFlags, guarded by
 * synchronized(this), is shared by invalidateAll, hasPendingBindings, onChangeTitleLayout and
 * executeBindings.
 */
package com.zendeza.yx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.sd.lib.R;
import com.sd.lib.databinding.TitleTopBlackBinding;
import com.zendeza.yx.BR;

public class ActivityAccountSecureBindingImpl extends ActivityAccountSecureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the title_top_black include placed inside slot 0, and 2
        // to 4 are the views found by id. The imported R is the library's, which supplies
        // title_top_black.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_black"},
            new int[] {1},
            new int[] {R.layout.title_top_black});
        sViewsWithIds = new SparseIntArray();
        // App ids use the fully qualified app R. Each slot number must match the cast in the
        // private constructor, or the cast throws ClassCastException.
        sViewsWithIds.put(com.zendeza.yx.R.id.unregister_textView, 2);
        sViewsWithIds.put(com.zendeza.yx.R.id.phone_layout, 3);
        sViewsWithIds.put(com.zendeza.yx.R.id.phone_textView, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAccountSecureBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSecureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title binding, seen as local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (BLFrameLayout) bindings[3]
            , (TextView) bindings[4]
            , (TitleTopBlackBinding) bindings[1]
            , (BLTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include so its changes come back through onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones mDirtyFlags with 0x2
        // before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the entry the mapping below lists as null. It marks the binding
                // as a whole dirty, apart from the title's flag 0x1.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, even when this binding's own flags are clear.
        if (titleLayout.hasPendingBindings()) {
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
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 returns false, so no rebind is requested.
                return onChangeTitleLayout((TitleTopBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(TitleTopBlackBinding TitleLayout, int fieldId) {
        // Only a BR._all change sets flag 0x1; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change raised during
            // executeBindingsOn sets fresh flags instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
