/*
 * Binding for the dialog_guide_2_location_setting layout that exposes a plain TextView
 * closeTextView and a BLTextView openTextView. The short inflate and bind factories supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * pass R.layout.dialog_guide_2_location_setting to ViewDataBinding.inflateInternal or bind, and
 * the concrete subclass provides both views through the protected constructor.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.zendeza.yx.R;

public abstract class DialogGuide2LocationSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final BLTextView openTextView;

  /**
   * closeTextView comes before openTextView here; the subclass passes slot 2 then slot 1 to keep
   * each view in its own field.
   */
  protected DialogGuide2LocationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeTextView, BLTextView openTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTextView = closeTextView;
    this.openTextView = openTextView;
  }

  @NonNull
  public static DialogGuide2LocationSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only sets layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuide2LocationSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogGuide2LocationSettingBinding>inflateInternal(inflater, R.layout.dialog_guide_2_location_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuide2LocationSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuide2LocationSettingBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false return the root detached, so layout parameters from a container are
    // not applied.
    return ViewDataBinding.<DialogGuide2LocationSettingBinding>inflateInternal(inflater, R.layout.dialog_guide_2_location_setting, null, false, component);
  }

  public static DialogGuide2LocationSettingBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_guide_2_location_setting inflation, or the cast in the
    // overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuide2LocationSettingBinding bind(@NonNull View view, Object component) {
    return (DialogGuide2LocationSettingBinding)bind(component, view, R.layout.dialog_guide_2_location_setting);
  }
}
