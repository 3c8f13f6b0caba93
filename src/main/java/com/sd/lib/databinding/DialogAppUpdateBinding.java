/*
 * Exposes eight typed final view references for the dialog_app_update layout, plus static
 * factories that return a binding for it. The plain inflate and bind methods fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants. Those hand this
 * layout's id to the base-class inflate or bind helper. The concrete subclass fills every field
 * once through the protected constructor.
 */
package com.sd.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.sd.lib.R;

public abstract class DialogAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLinearLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final TextView downloadTipTextView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final ProgressBar updateProgressBar;

  @NonNull
  public final BLTextView updateTextView;

  /**
   * Arguments must arrive in field order. contentTextView, downloadTipTextView and
   * progressTextView share the TextView type, so swapping any of them would compile but point each
   * field at the wrong view.
   */
  protected DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLinearLayout, TextView contentTextView,
      LinearLayout downloadLayout, TextView downloadTipTextView, ImageView ivBg,
      TextView progressTextView, ProgressBar updateProgressBar, BLTextView updateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLinearLayout = contentLinearLayout;
    this.contentTextView = contentTextView;
    this.downloadLayout = downloadLayout;
    this.downloadTipTextView = downloadTipTextView;
    this.ivBg = ivBg;
    this.progressTextView = progressTextView;
    this.updateProgressBar = updateProgressBar;
    this.updateTextView = updateTextView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is inflated detached and without layout params from a
    // container.
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, null, false, component);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against this layout's id, so it should be the root of
    // dialog_app_update.
    return (DialogAppUpdateBinding)bind(component, view, R.layout.dialog_app_update);
  }
}
