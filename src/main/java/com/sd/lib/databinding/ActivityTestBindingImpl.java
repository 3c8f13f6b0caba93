/*
 * Binds the activity_test layout by finding the root LinearLayout, the included title bar binding
 * and three id-tagged views in one tree walk, then handing them to the parent constructor. It has
 * no binding expressions of its own. Its work is bookkeeping on mDirtyFlags and forwarding
 * invalidation, pending checks, lifecycle owner and execution to the included titleLayout binding.
 * Flag 0x1 marks a whole-object change reported by the included binding, and 0x2 marks a full
 * invalidation. Every access to the flags happens under this object's lock.
 */
package com.sd.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sd.lib.BR;
import com.sd.lib.R;

public class ActivityTestBindingImpl extends ActivityTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are used: the include for title_top_black sits inside the view at slot 0,
        // which is the root, and goes into slot 1, while slots 2 to 4 hold the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_black"},
            new int[] {1},
            new int[] {R.layout.title_top_black});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and these slots are the indexes cast in
        // the private constructor.
        sViewsWithIds.put(R.id.channel_textView, 2);
        sViewsWithIds.put(R.id.test_recyclerView, 3);
        sViewsWithIds.put(R.id.test_textView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is one more than the highest slot used in the static maps, so every mapped
        // view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the included titleLayout is observed as local
        // field 0. The array slots are reordered here to match the parent's parameter order, so a
        // wrong index would fail the cast at construction.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.sd.lib.databinding.TitleTopBlackBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which was only needed while the tree was being mapped.
        this.mboundView0.setTag(null);
        // Registers titleLayout as a contained binding so that it rebinds together with this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Runs after the field initializer for mDirtyFlags, so it replaces the all-bits starting
        // value with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from the child is dropped. The child
                // is invalidated directly on the next line instead.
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
        // A pending child counts as well, so anyone waiting on this binding also waits for the
        // title bar.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same owner as this one.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included titleLayout. No other ids exist because the field
                // count is 1.
                return onChangeTitleLayout((com.sd.lib.databinding.TitleTopBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.sd.lib.databinding.TitleTopBlackBinding titleLayout, int fieldId) {
        // Only a whole-object change sets flag 0x1 and returns true to request a rebind. Any other
        // field id returns false.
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
            // The flags are cleared before the child runs, so a change that arrives during
            // executeBindingsOn is recorded for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
