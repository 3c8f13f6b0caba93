/*
 * Declares the typed view fields of the goods ad item layout and the static entry points that
 * create a binding for it. The inflate overloads build the view tree from item_recharge_goods_ad,
 * and bind wraps a view that already exists. The forms without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated forms that take one. The
 * concrete subclass fills the six final fields once in its constructor, so they never change for a
 * binding's lifetime.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.R;

public abstract class ItemRechargeGoodsAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView averagePriceTextView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView describeTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView tagImageView;

  /**
   * Receives views the subclass has already located. The int is the count of observed fields,
   * which the subclass passes as 0.
   */
  protected ItemRechargeGoodsAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView averagePriceTextView,
      LinearLayout contentLayout,
      TextView describeTextView,
      TextView nameTextView,
      TextView priceTextView,
      ImageView tagImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averagePriceTextView = averagePriceTextView;
    this.contentLayout = contentLayout;
    this.describeTextView = describeTextView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.tagImageView = tagImageView;
  }

  @NonNull
  public static ItemRechargeGoodsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeGoodsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // params, or none when it is null.
    return ViewDataBinding.<ItemRechargeGoodsAdBinding>inflateInternal(inflater, R.layout.item_recharge_goods_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeGoodsAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeGoodsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeGoodsAdBinding>inflateInternal(inflater, R.layout.item_recharge_goods_ad, null, false, component);
  }

  @NonNull
  public static ItemRechargeGoodsAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeGoodsAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_recharge_goods_ad tree for the cast to this type to
    // hold.
    return (ItemRechargeGoodsAdBinding)bind(component, view, R.layout.item_recharge_goods_ad);
  }
}
