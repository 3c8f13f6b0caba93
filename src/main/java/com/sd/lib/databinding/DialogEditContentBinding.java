/*
 * Exposes typed final references to the six views of the dialog_edit_content layout, including a
 * BLEditText and a BLLinearLayout container. It also provides the static inflate and bind
 * factories for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated versions that take a component. Those
 * call the base-class helpers with this layout's id. Field values come once from the subclass
 * through the protected constructor.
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

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.sd.lib.R;

public abstract class DialogEditContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final BLEditText contentEditText;

  /**
   * The subclass passes the layout's root view here, so this field is the whole dialog content.
   */
  @NonNull
  public final BLLinearLayout contentLinearLayout;

  @NonNull
  public final TextView describeTextView;

  @NonNull
  public final BLTextView messagePositive;

  @NonNull
  public final TextView messageTitle;

  /**
   * describeTextView and messageTitle share the TextView type, so swapping them would compile but
   * bind each field to the other view.
   */
  protected DialogEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImageView, BLEditText contentEditText,
      BLLinearLayout contentLinearLayout, TextView describeTextView, BLTextView messagePositive,
      TextView messageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.contentEditText = contentEditText;
    this.contentLinearLayout = contentLinearLayout;
    this.describeTextView = describeTextView;
    this.messagePositive = messagePositive;
    this.messageTitle = messageTitle;
  }

  @NonNull
  public static DialogEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditContentBinding>inflateInternal(inflater, R.layout.dialog_edit_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without container layout
    // params.
    return ViewDataBinding.<DialogEditContentBinding>inflateInternal(inflater, R.layout.dialog_edit_content, null, false, component);
  }

  @NonNull
  public static DialogEditContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's id, so view should be the root of dialog_edit_content.
    return (DialogEditContentBinding)bind(component, view, R.layout.dialog_edit_content);
  }
}
