/*
 * Typed binding for the item_option_picker layout, exposing its option text view as
 * optionTextView. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout
 * id, and bind casts the binding found for an existing view. The short overloads fill in
 * DataBindingUtil.getDefaultComponent before calling the deprecated ones.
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

import com.sd.lib.R;

public abstract class ItemOptionPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView optionTextView;

  protected ItemOptionPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView optionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionTextView = optionTextView;
  }

  @NonNull
  public static ItemOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOptionPickerBinding>inflateInternal(inflater, R.layout.item_option_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller owns placing the returned root in a
    // hierarchy.
    return ViewDataBinding.<ItemOptionPickerBinding>inflateInternal(inflater, R.layout.item_option_picker, null, false, component);
  }

  @NonNull
  public static ItemOptionPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOptionPickerBinding)bind(component, view, R.layout.item_option_picker);
  }
}
