/*
 * Gives typed access to the item_recharge_buyer layout, a TextView and a circular avatar image
 * from the CircleImageView library. The static inflate overloads build the tree from
 * R.layout.item_recharge_buyer, and bind wraps an existing view. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is given. A subclass supplies
 * the two views through the protected constructor.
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

import com.zendeza.yx.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRechargeBuyerBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Arguments come in alphabetical field order, infoTextView and then ivAvatar; _localFieldCount
   * sizes the base class's tracking of observable fields.
   */
  protected ItemRechargeBuyerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoTextView,
      CircleImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTextView = infoTextView;
    this.ivAvatar = ivAvatar;
  }

  @NonNull
  public static ItemRechargeBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // parameters and may be null.
    return ViewDataBinding.<ItemRechargeBuyerBinding>inflateInternal(inflater, R.layout.item_recharge_buyer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the tree is returned detached.
    return ViewDataBinding.<ItemRechargeBuyerBinding>inflateInternal(inflater, R.layout.item_recharge_buyer, null, false, component);
  }

  @NonNull
  public static ItemRechargeBuyerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeBuyerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for R.layout.item_recharge_buyer on the given view and casts it to this
    // type.
    return (ItemRechargeBuyerBinding)bind(component, view, R.layout.item_recharge_buyer);
  }
}
