/*
 * Builds the dialog_date_picker binding from an inflated root by mapping four slots. These are the
 * BLLinearLayout root, which is kept privately, plus the picker, image and button, and the last
 * three are passed to the parent. Rebinding is bookkeeping only: invalidateAll sets mDirtyFlags to
 * 0x1 and requests a pass, and executeBindings sets it back to 0. hasPendingBindings reports
 * whether the flags are nonzero, and all of this happens under this object's lock.
 */
package com.sd.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sd.lib.R;

@SuppressWarnings("unchecked")
public class DialogDatePickerBindingImpl extends DialogDatePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers are the array indexes that the private constructor casts, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.date_picker, 1);
        sViewsWithIds.put(R.id.iv_out_time, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
    }
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView0;

    public DialogDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root and the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. confirmButton is read from slot 3 and datePicker from
        // slot 1, so any slot change in the static map must be mirrored here.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
        // Clears the root's mapping tag now that the tree has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits starting flag value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and returns true for any variable id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
