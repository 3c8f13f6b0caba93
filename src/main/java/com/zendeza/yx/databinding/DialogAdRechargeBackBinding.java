/*
 * Holds typed, final references to the two id-tagged TextViews of the dialog_ad_recharge_back
 * layout and offers static inflate and bind entry points. Each non-deprecated overload forwards to
 * its deprecated twin, adding DataBindingUtil.getDefaultComponent(). That twin then calls
 * inflateInternal or the base bind with this layout's id. The view objects arrive only through the
 * protected constructor, so they are set once and never change.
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

public abstract class DialogAdRechargeBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView openTextView;

  @NonNull
  public final TextView refuseTv;

  protected DialogAdRechargeBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView openTextView,
      TextView refuseTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openTextView = openTextView;
    this.refuseTv = refuseTv;
  }

  @NonNull
  public static DialogAdRechargeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdRechargeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and the attachToRoot flag pass straight to inflation. With attachToRoot true, the
    // new views are added to root before this method returns.
    return ViewDataBinding.<DialogAdRechargeBackBinding>inflateInternal(inflater, R.layout.dialog_ad_recharge_back, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdRechargeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdRechargeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller must attach the returned
    // binding's root view itself.
    return ViewDataBinding.<DialogAdRechargeBackBinding>inflateInternal(inflater, R.layout.dialog_ad_recharge_back, null, false, component);
  }

  @NonNull
  public static DialogAdRechargeBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdRechargeBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding type to build for the view, and the result
    // is cast to this type.
    return (DialogAdRechargeBackBinding)bind(component, view, R.layout.dialog_ad_recharge_back);
  }
}
