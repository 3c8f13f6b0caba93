/*
 * Concrete binding for dialog_map_style that carries no variables. The static map gives iv_close
 * slot 1 and type_recyclerView slot 2, and mapBindings fills a three-slot array whose slot 0 is
 * the root ShadowLayout. The constructor passes slots 1 and 2 in the same order the superclass
 * takes them. A dirty flag under the instance lock is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.zendeza.yx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.R;

public class DialogMapStyleBindingImpl extends DialogMapStyleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids begin at 1; the constructor reads these same indexes.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.type_recyclerView, 2);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogMapStyleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 counts the root plus two id'd views; a new id needs a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogMapStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order, so slot 1 becomes ivClose and slot 2
        // typeRecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so one pass runs after construction and clears the flag.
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
                // Non-zero covers both 0x1 and the all-ones starting value, so this is true until
                // a pass has run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is reported as set while nothing is kept, because there are no variable fields.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so field changes never schedule a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has no expressions to evaluate and only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
