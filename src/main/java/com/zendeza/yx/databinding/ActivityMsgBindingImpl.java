/*
 * Binds the message screen, which has a root linear layout, an included title bar and five id
 * views, with no variables to bind. The constructor maps the tree into seven slots, passes them to
 * the base class, registers the title binding as contained and marks everything dirty. A rebind
 * clears this class's bits and then runs the title's pending work, while title changes set bit 0
 * to request another pass.
 */
package com.zendeza.yx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sd.lib.R;

public class ActivityMsgBindingImpl extends ActivityMsgBinding {

    /**
     * Include table sized 7: slot 0 is the root, slot 1 the title and slots 2 to 6 the id views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits within slot 0 and fills slot 1. Its layout id comes from com.sd.lib.R,
        // and the view ids from com.zendeza.yx.R.
        sIncludes.setIncludes(0, 
            new String[] {"title_top_black"},
            new int[] {1},
            new int[] {R.layout.title_top_black});
        // For example, content_layout maps to slot 6, which the constructor passes as the first
        // view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zendeza.yx.R.id.tv_contact, 2);
        sViewsWithIds.put(com.zendeza.yx.R.id.msg_layout, 3);
        sViewsWithIds.put(com.zendeza.yx.R.id.tv_message, 4);
        sViewsWithIds.put(com.zendeza.yx.R.id.tv_count, 5);
        sViewsWithIds.put(com.zendeza.yx.R.id.content_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is kept for the title binding; arguments follow the base
        // constructor's order, so slot 6 comes first and slot 1 comes third.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (com.noober.background.view.BLFrameLayout) bindings[3]
            , (com.sd.lib.databinding.TitleTopBlackBinding) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the mapping step read from the root layout.
        this.rootLayout.setTag(null);
        // Makes changes in the title binding reach onFieldChange with local id 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), which has no variable behind it and forces a full next
                // pass.
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated alongside this one so a full refresh covers both.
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
        // Pending work in the included title also counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the title binding so both observe alike.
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

    @Override
    protected void executeBindings() {
        // Flags are zeroed before the title binding runs, so a change raised during its pass is
        // kept as a new bit.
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
