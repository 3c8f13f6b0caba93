/*
 * Holds the cancel text view and option recycler view of the dialog_option_picker layout and
 * offers static inflate and bind entry points for it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and bind asks ViewDataBinding to resolve an
 * existing root view. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent before delegating.
 */
package com.sd.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sd.lib.R;

public abstract class DialogOptionPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final RecyclerView optionRecyclerView;

  /**
   * The subclass constructor supplies both views already cast from its bindings array, and the
   * field count is forwarded to ViewDataBinding unchanged.
   */
  protected DialogOptionPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTextView,
      RecyclerView optionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTextView = cancelTextView;
    this.optionRecyclerView = optionRecyclerView;
  }

  @NonNull
  public static DialogOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent as part of this
    // call.
    return ViewDataBinding.<DialogOptionPickerBinding>inflateInternal(inflater, R.layout.dialog_option_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOptionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOptionPickerBinding>inflateInternal(inflater, R.layout.dialog_option_picker, null, false, component);
  }

  @NonNull
  public static DialogOptionPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptionPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_option_picker layout.
    return (DialogOptionPickerBinding)bind(component, view, R.layout.dialog_option_picker);
  }
}
