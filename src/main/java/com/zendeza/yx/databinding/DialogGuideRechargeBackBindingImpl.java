/*
 * Concrete binding for dialog_guide_recharge_back that carries no variables. The static map puts
 * refuse_tv in slot 1 and open_textView in slot 2, and mapBindings fills a three-slot array with
 * the root ConstraintLayout in slot 0. The constructor passes slot 2 as openTextView and slot 1 as
 * refuseTv. A single dirty flag is set by invalidateAll, cleared by executeBindings and reported
 * by hasPendingBindings under the instance lock.
 */
package com.zendeza.yx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.R;

public class DialogGuideRechargeBackBindingImpl extends DialogGuideRechargeBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 since slot 0 holds the root; the constructor's indexes depend on this
        // order.
        sViewsWithIds.put(R.id.refuse_tv, 1);
        sViewsWithIds.put(R.id.open_textView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogGuideRechargeBackBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root plus two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogGuideRechargeBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, open_textView, goes first because the superclass takes openTextView before
        // refuseTv.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings and clears the flag.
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
            // Any non-zero flag, including the initial all-ones value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since this binding has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 means no observable is registered, so this never asks for a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, as there are no view properties to assign.
            mDirtyFlags = 0;
        }
    }
}
