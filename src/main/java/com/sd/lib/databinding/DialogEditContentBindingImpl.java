/*
 * Maps the dialog_edit_content view tree into six parent fields, with the root BLLinearLayout
 * exposed as contentLinearLayout, and keeps one dirty bit for rebinding. The layout has no
 * includes, observed fields or expressions. invalidateAll sets mDirtyFlags to 0x1 and requests a
 * pass, executeBindings only resets it to 0, and hasPendingBindings reports it. Every access to
 * the flags holds this object's lock.
 */
package com.sd.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sd.lib.R;

@SuppressWarnings("unchecked")
public class DialogEditContentBindingImpl extends DialogEditContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 5, and these are the indexes the private constructor reads. Slot 0
        // is the root.
        sViewsWithIds.put(R.id.message_title, 1);
        sViewsWithIds.put(R.id.close_imageView, 2);
        sViewsWithIds.put(R.id.content_editText, 3);
        sViewsWithIds.put(R.id.describe_textView, 4);
        sViewsWithIds.put(R.id.message_positive, 5);
    }

    public DialogEditContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogEditContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed. Slots are reordered into field order; for example, messageTitle
        // is slot 1 but the last argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.noober.background.view.BLEditText) bindings[3]
            , (com.noober.background.view.BLLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's mapping tag through its exposed field.
        this.contentLinearLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1, so the binding stays pending until the first pass clears it.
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
        // Returns false for every change because there are no local fields.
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
