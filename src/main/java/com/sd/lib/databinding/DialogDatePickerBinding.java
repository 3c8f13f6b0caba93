/*
 * Holds typed references to the three views of the dialog_date_picker layout: a DateWheelLayout,
 * the confirmButton BLTextView and an ImageView. It also provides static factories that inflate or
 * bind that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which call the base-class helpers with the layout's id. The protected
 * constructor sets each field once from the subclass.
 */
package com.sd.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.noober.background.view.BLTextView;
import com.sd.lib.R;

public abstract class DialogDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView confirmButton;

  @NonNull
  public final DateWheelLayout datePicker;

  @NonNull
  public final ImageView ivOutTime;

  /**
   * Each argument is stored in the field of the same name. The order is fixed by this signature,
   * not by where the views sit in the layout.
   */
  protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView confirmButton, DateWheelLayout datePicker, ImageView ivOutTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.datePicker = datePicker;
    this.ivOutTime = ivOutTime;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so placing the root in a container is left
    // to the caller.
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout's id, so view must be the root of a dialog_date_picker
    // layout.
    return (DialogDatePickerBinding)bind(component, view, R.layout.dialog_date_picker);
  }
}
