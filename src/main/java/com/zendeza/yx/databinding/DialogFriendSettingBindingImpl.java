/*
 * Concrete binding for dialog_friend_setting with no variables or expressions. The static map
 * assigns its ten named views slots 1 to 10, and mapBindings fills an eleven-slot array with the
 * root BLLinearLayout in slot 0. The constructor reorders those slots into the superclass's
 * field-name parameter order. A single dirty flag is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, each under the instance lock.
 */
package com.zendeza.yx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.R;

public class DialogFriendSettingBindingImpl extends DialogFriendSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order the ids are listed here, starting at 1 because slot 0 is
        // the root; the constructor's indexes depend on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_imageView, 1);
        sViewsWithIds.put(R.id.remark_layout, 2);
        sViewsWithIds.put(R.id.remark_textView, 3);
        sViewsWithIds.put(R.id.emergency_state_textView, 4);
        sViewsWithIds.put(R.id.emergency_state, 5);
        sViewsWithIds.put(R.id.shield_layout, 6);
        sViewsWithIds.put(R.id.state_textView, 7);
        sViewsWithIds.put(R.id.shield_state, 8);
        sViewsWithIds.put(R.id.delete_layout, 9);
        sViewsWithIds.put(R.id.cancel_textView, 10);
    }
    // views
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFriendSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is the root slot plus the ten id'd views; adding an id needs a larger
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogFriendSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of layout order to match the superclass parameters: for example
        // cancel_textView sits in slot 10 but is the first argument, and close_imageView in slot 1
        // is the second.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (com.sd.lib.widget.SwitchButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.noober.background.view.BLLinearLayout) bindings[6]
            , (com.sd.lib.widget.SwitchButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first pass after construction runs executeBindings and clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, as no variables or observables need their own bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing it, since there are no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so this never requests a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to assign, so a pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
