/*
 * Gives typed access to the two views of fragment_friend_list, a RecyclerView and a TextView. The
 * inflate overloads without a component, and bind, pick DataBindingUtil's default component and
 * fall through to the deprecated overloads. Those hand R.layout.fragment_friend_list to
 * ViewDataBinding, which creates the concrete subclass. That subclass's constructor supplies both
 * views, so the fields are never reassigned.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeza.yx.R;

public abstract class FragmentFriendListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactRecyclerView;

  @NonNull
  public final TextView tvAdd;

  /**
   * Parameters follow alphabetical field order; the subclass casts its binding slots to match.
   */
  protected FragmentFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contactRecyclerView,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactRecyclerView = contactRecyclerView;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; shares the single inflateInternal call below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the concrete binding. With attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentFriendListBinding>inflateInternal(inflater, R.layout.fragment_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentFriendListBinding>inflateInternal(inflater, R.layout.fragment_friend_list, null, false, component);
  }

  @NonNull
  public static FragmentFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast relies on the binding for fragment_friend_list being a
    // subclass of this type.
    return (FragmentFriendListBinding)bind(component, view, R.layout.fragment_friend_list);
  }
}
