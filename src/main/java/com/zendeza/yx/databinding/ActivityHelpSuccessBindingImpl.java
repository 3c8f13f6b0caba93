/*
 * Binds the help-success screen, which has a root linear layout, an included title bar and three
 * text views found by id, and no variables to bind. The constructor maps the view tree into a
 * five-slot array, passes the slots to the base class, registers the title binding as contained,
 * and marks everything dirty. A rebind clears this class's bits and then runs the title binding's
 * own pending work. A change reported by the title binding sets bit 0 here, which asks for a new
 * pass.
 */
package com.zendeza.yx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sd.lib.R;

public class ActivityHelpSuccessBindingImpl extends ActivityHelpSuccessBinding {

    /**
     * Include table for the view-mapping step; its size of 5 covers slot 0 for the root, slot 1
     * for the title and slots 2 to 4 for the id views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 0 and fills slot 1. Its layout id comes from
        // com.sd.lib.R, while the view ids below use com.zendeza.yx.R.
        sIncludes.setIncludes(0, 
            new String[] {"title_top_black"},
            new int[] {1},
            new int[] {R.layout.title_top_black});
        // Maps each view id to the slot the mapping step fills, so tv_sos lands in slot 2 and
        // tv_to_contact in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zendeza.yx.R.id.tv_sos, 2);
        sViewsWithIds.put(com.zendeza.yx.R.id.tv_contact_info, 3);
        sViewsWithIds.put(com.zendeza.yx.R.id.tv_to_contact, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityHelpSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHelpSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field slot 0 for the title binding; views follow the
        // base constructor's order, not slot order, so slot 3 is passed before slot 2.
        super(bindingComponent, root, 1
            , (com.sd.lib.databinding.TitleTopBlackBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the title binding means its changes arrive in onFieldChange with local id 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) is set; it has no variable behind it and just forces the next
                // pass, replacing the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the title too keeps both bindings in step on a full refresh.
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
        // Pending work in the included title counts as pending here as well.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the title binding observe with the same lifecycle as this one.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.sd.lib.databinding.TitleTopBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.sd.lib.databinding.TitleTopBlackBinding TitleLayout, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the title binding runs, so a change it reports during its pass sets
     * a fresh bit instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
