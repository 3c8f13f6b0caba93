package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sd.lib.databinding.TitleTopBlackBinding;
import com.zendeza.yx.R;

public abstract class ActivityRechargeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView backHomeTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TitleTopBlackBinding titleLayout;

  protected ActivityRechargeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backHomeTextView,
      TextView nameTextView,
      TextView priceTextView,
      TextView timeTextView,
      TitleTopBlackBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHomeTextView = backHomeTextView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.timeTextView = timeTextView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeSuccessBinding>inflateInternal(inflater, R.layout.activity_recharge_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeSuccessBinding>inflateInternal(inflater, R.layout.activity_recharge_success, null, false, component);
  }

  @NonNull
  public static ActivityRechargeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeSuccessBinding)bind(component, view, R.layout.activity_recharge_success);
  }
}
