/*
 * Exposes the single image view of the item_recharge_top_ad layout and the static factories for a
 * binding to it. inflate creates the view tree from the layout, optionally under a parent, while
 * bind wraps a tree that was already inflated. Each short overload supplies DataBindingUtil's
 * default component and delegates to the deprecated one that takes an explicit component.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.R;

public abstract class ItemRechargeTopAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImageView;

  protected ItemRechargeTopAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImageView = adImageView;
  }

  @NonNull
  public static ItemRechargeTopAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeTopAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null there is no parent to attach to, so attachToRoot has no effect and the new
    // root gets no parent layout params.
    return ViewDataBinding.<ItemRechargeTopAdBinding>inflateInternal(inflater, R.layout.item_recharge_top_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeTopAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeTopAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeTopAdBinding>inflateInternal(inflater, R.layout.item_recharge_top_ad, null, false, component);
  }

  @NonNull
  public static ItemRechargeTopAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeTopAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_recharge_top_ad tree for the cast to this
    // type to hold.
    return (ItemRechargeTopAdBinding)bind(component, view, R.layout.item_recharge_top_ad);
  }
}
