/*
 * Gives typed access to the item_permission_state layout: two ImageViews and two TextViews in
 * final fields. The static inflate overloads build the tree from R.layout.item_permission_state,
 * while bind wraps one that already exists. Every path reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and DataBindingUtil.getDefaultComponent() stands in when no component is
 * given. A subclass locates the views and hands them to the protected constructor in alphabetical
 * field order.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.R;

public abstract class ItemPermissionStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOpened;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Two ImageViews and two TextViews arrive in adjacent pairs, so swapping same-typed arguments
   * would compile and quietly put the wrong view in a field.
   */
  protected ItemPermissionStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOpened,
      ImageView ivType,
      TextView tvDesc,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOpened = ivOpened;
    this.ivType = ivType;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPermissionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPermissionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemPermissionStateBinding>inflateInternal(inflater, R.layout.item_permission_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPermissionStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPermissionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, so the caller adds it to a container
    // itself.
    return ViewDataBinding.<ItemPermissionStateBinding>inflateInternal(inflater, R.layout.item_permission_state, null, false, component);
  }

  @NonNull
  public static ItemPermissionStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPermissionStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.item_permission_state on the view and casts it to this
    // type.
    return (ItemPermissionStateBinding)bind(component, view, R.layout.item_permission_state);
  }
}
