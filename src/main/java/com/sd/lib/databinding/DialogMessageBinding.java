/*
 * Binding for the dialog_message layout, exposing the message text, the negative and positive text
 * views, and a title image and text as final fields. Each inflate overload and each bind overload
 * reaches a ViewDataBinding call keyed to this layout id. The two-argument forms fill in
 * DataBindingUtil's default component. The runtime creates the subclass that maps the views and
 * passes them to the constructor in parameter order.
 */
package com.sd.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sd.lib.R;

public abstract class DialogMessageBinding extends ViewDataBinding {
  /**
   * Body text of the dialog, set by callers, because this binding carries no variables.
   */
  @NonNull
  public final TextView messageMessage;

  /**
   * Negative action view. Click handling is attached by the caller.
   */
  @NonNull
  public final TextView messageNegative;

  /**
   * Positive action view, wired by the caller just like the negative one.
   */
  @NonNull
  public final TextView messagePositive;

  /**
   * Title icon, separate from the title text below, so either one can be changed on its own.
   */
  @NonNull
  public final ImageView titleImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The parameter order must match the order the subclass passes its mapped views, or the fields
   * would hold the wrong views.
   */
  protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageMessage,
      TextView messageNegative,
      TextView messagePositive,
      ImageView titleImageView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageMessage = messageMessage;
    this.messageNegative = messageNegative;
    this.messagePositive = messagePositive;
    this.titleImageView = titleImageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the root without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, null, false, component);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_message layout, because the lookup is keyed
    // to that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMessageBinding)bind(component, view, R.layout.dialog_message);
  }
}
