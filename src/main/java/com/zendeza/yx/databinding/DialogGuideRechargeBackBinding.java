/*
 * Binding for the dialog_guide_recharge_back layout that exposes openTextView and refuseTv, both
 * typed only as View. The factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_guide_recharge_back, and the
 * concrete subclass fills the fields.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.R;

public abstract class DialogGuideRechargeBackBinding extends ViewDataBinding {
  /**
   * Typed as View, so text-specific methods need a cast by the caller.
   */
  @NonNull
  public final View openTextView;

  @NonNull
  public final View refuseTv;

  /**
   * Both view parameters are View, so swapping them at a call site compiles and silently exchanges
   * the two fields.
   */
  protected DialogGuideRechargeBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View openTextView, View refuseTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openTextView = openTextView;
    this.refuseTv = refuseTv;
  }

  @NonNull
  public static DialogGuideRechargeBackBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // returned without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideRechargeBackBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogGuideRechargeBackBinding>inflateInternal(inflater, R.layout.dialog_guide_recharge_back, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideRechargeBackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideRechargeBackBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached with a null parent, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<DialogGuideRechargeBackBinding>inflateInternal(inflater, R.layout.dialog_guide_recharge_back, null, false, component);
  }

  public static DialogGuideRechargeBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideRechargeBackBinding bind(@NonNull View view, Object component) {
    // Casts the result of bind with this layout id; the view must be the root of this layout.
    return (DialogGuideRechargeBackBinding)bind(component, view, R.layout.dialog_guide_recharge_back);
  }
}
