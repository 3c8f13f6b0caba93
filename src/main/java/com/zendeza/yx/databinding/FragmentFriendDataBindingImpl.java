/*
 * Concrete binding for fragment_friend_data that also owns the binding of an included
 * layout_empty. mapBindings fills an eight-slot array: slot 1 holds the included
 * LayoutEmptyBinding described by sIncludes, and slots 2 to 7 hold the views with ids. The
 * constructor hands these slots to the parent. Invalidation, pending checks, the lifecycle owner
 * and binding execution are all forwarded to emptyLayout so the two bindings act as one unit.
 * Dirty bit 0x1 marks a change reported for emptyLayout, and bit 0x2 marks a full invalidation.
 */
package com.zendeza.yx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.BR;
import com.zendeza.yx.R;

@SuppressWarnings("unchecked")
public class FragmentFriendDataBindingImpl extends FragmentFriendDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all eight slots: the root, the include and six views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares the includes found under slot 0, the root. The layout tagged layout_empty
        // becomes slot 1 and is inflated from com.sd.lib's layout_empty resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {1},
            new int[] {com.sd.lib.R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_track, 2);
        sViewsWithIds.put(R.id.tv_dynamic, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.tv_start, 5);
        sViewsWithIds.put(R.id.tv_end, 6);
        sViewsWithIds.put(R.id.cover_layout, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFriendDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must match the highest slot index plus one, here 7 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFriendDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that onFieldChange sees as
        // local field id 0, the emptyLayout binding. The slot order follows the parent's
        // alphabetical parameters; for example, tvTrack is slot 2 but comes last.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.sd.lib.databinding.LayoutEmptyBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so rebind requests from emptyLayout are routed
        // through this outer binding.
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit in the flag mapping below.
                mDirtyFlags = 0x2L;
        }
        // The inner binding is reset too; otherwise a full invalidation would leave the included
        // views out of the next pass.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work when only the included binding is dirty, even if this
        // binding's own flags are zero.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle as this one.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id falls through to false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.sd.lib.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.sd.lib.databinding.LayoutEmptyBinding emptyLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to a single property of
        // emptyLayout returns false and leaves the flags untouched.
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
            // For example, after invalidateAll the flags hold 0x2; this clears them to 0 before
            // the included binding runs its own pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass, so both update together.
        executeBindingsOn(emptyLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, since this layout declares no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
