/*
 * Implements the user-marker binding by locating the distance label, battery view, avatar, stay
 * label and root LinearLayout with one mapBindings pass. The slots are then rearranged into the
 * parent's parameter order. Binding cycles change no view, because the layout declares no
 * variables or observed fields. A single dirty bit signals a pending rebind. invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reads it, each under the lock on this
 * object.
 */
package com.zendeza.yx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.R;

@SuppressWarnings("unchecked")
public class LayoutMarkerUserBindingImpl extends LayoutMarkerUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow these entries: tv_distance is 1, battery_view is 2, avatar_imageView
        // is 3 and tv_stay is 4. With the root in slot 0, the array size is 5.
        sViewsWithIds.put(R.id.tv_distance, 1);
        sViewsWithIds.put(R.id.battery_view, 2);
        sViewsWithIds.put(R.id.avatar_imageView, 3);
        sViewsWithIds.put(R.id.tv_stay, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMarkerUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views must be found first, because the parent constructor takes them as final
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMarkerUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the parent's parameter order. bindings[3] goes to
        // avatarImageView, [2] to batteryView, [1] to tvDistance and [4] to tvStay.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.zendeza.yx.friend.FriendBatteryView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the root's layout tag and then calling setRootTag lets the root view lead back
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag ever set. hasPendingBindings is true until a cycle clears
                // it.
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
        // No observed fields exist, since the count passed to super is zero, so this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A cycle only resets the pending flag under the lock that invalidateAll also takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
