/*
 * Holds the confirm button, an OptionWheelLayout picker and the title view of the
 * dialog_text_picker layout, together with static inflate and bind factories. Every inflate
 * overload leads to ViewDataBinding.inflateInternal with that layout id, and bind resolves an
 * existing root through ViewDataBinding's bind. Overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent first.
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

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.noober.background.view.BLTextView;
import com.sd.lib.R;

public abstract class DialogTextPickerBinding extends ViewDataBinding {
  /**
   * This field is declared as BLTextView, so whatever view the subclass passes must be of that
   * class.
   */
  @NonNull
  public final BLTextView confirmButton;

  @NonNull
  public final OptionWheelLayout textPicker;

  @NonNull
  public final TextView titleTextView;

  /**
   * The parameters follow field-name order, confirmButton, textPicker, titleTextView, which
   * matches the order in which the fields are declared.
   */
  protected DialogTextPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView confirmButton,
      OptionWheelLayout textPicker,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.textPicker = textPicker;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static DialogTextPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTextPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false still uses the parent, if there is one, to resolve the root's
    // layout params.
    return ViewDataBinding.<DialogTextPickerBinding>inflateInternal(inflater, R.layout.dialog_text_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTextPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTextPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTextPickerBinding>inflateInternal(inflater, R.layout.dialog_text_picker, null, false, component);
  }

  @NonNull
  public static DialogTextPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTextPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view is the root of a dialog_text_picker layout.
    return (DialogTextPickerBinding)bind(component, view, R.layout.dialog_text_picker);
  }
}
