/*
 * Builds the concrete change-phone-code binding. mapBindings fills a 6-slot array with the root at
 * 0, the included title bar at 1 and four views at 2 to 5, and the constructor casts each slot
 * into the superclass field. Dirty state uses 0x2 for invalidateAll and 0x1 for a change reported
 * by the title binding. Invalidation, pending checks, lifecycle owner and execution are each
 * passed on to titleLayout so the included bar stays in step.
 */
package com.zendeza.yx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.R;

public class ActivityChangePhoneCodeBindingImpl extends ActivityChangePhoneCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is recorded on the root (slot 0), tagged "title_top_black" and stored in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_black"},
            new int[] {1},
            new int[] {com.sd.lib.R.layout.title_top_black});
        // The slots here decide which cast reads which view. For example, R.id.code_input goes to
        // slot 4, which the constructor casts to SeparatedEditText for codeInput.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_textView, 2);
        sViewsWithIds.put(R.id.resend_textView, 3);
        sViewsWithIds.put(R.id.code_input, 4);
        sViewsWithIds.put(R.id.next_textView, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePhoneCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are needed: the root, the include and four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, titleLayout, which is local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.kenny.separatededittext.SeparatedEditText) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.sd.lib.widget.CountDownButton) bindings[3]
            , (com.sd.lib.databinding.TitleTopBlackBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Sets this binding as the title binding's parent so they rebind together.
        setContainedBinding(titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2L bit is set for a full invalidate.
                mDirtyFlags = 0x2L;
        }
        // Without this the included bar's views would keep stale values after invalidateAll.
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
        // This binding also counts as pending while the title bar has pending work.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Uses the same owner for the included binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field; every other id returns false.
                return onChangeTitleLayout((com.sd.lib.databinding.TitleTopBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.sd.lib.databinding.TitleTopBlackBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                        // The OR keeps any 0x2L already set. For example, 0x2 | 0x1 gives 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are reset before the included binding executes its own work.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
