/*
 * Holds the four text views of the dialog_privacy_confirm_again layout, one of them a BLTextView,
 * and supplies static inflate and bind factories. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, while bind resolves an existing root
 * through ViewDataBinding's bind. The overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent and forward to the deprecated forms.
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

import com.noober.background.view.BLTextView;
import com.sd.lib.R;

public abstract class DialogPrivacyConfirmAgainBinding extends ViewDataBinding {
  /**
   * This field is typed as BLTextView rather than TextView, so the subclass must cast its slot to
   * that class or construction fails with a ClassCastException.
   */
  @NonNull
  public final BLTextView agreeTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView refuseTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The parameters come in alphabetical order of field name, not in view order, and the subclass
   * maps each slot to the matching parameter.
   */
  protected DialogPrivacyConfirmAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView agreeTextView,
      TextView contentTextView,
      TextView refuseTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTextView = agreeTextView;
    this.contentTextView = contentTextView;
    this.refuseTextView = refuseTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static DialogPrivacyConfirmAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyConfirmAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the root is returned
    // unattached.
    return ViewDataBinding.<DialogPrivacyConfirmAgainBinding>inflateInternal(inflater, R.layout.dialog_privacy_confirm_again, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyConfirmAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyConfirmAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyConfirmAgainBinding>inflateInternal(inflater, R.layout.dialog_privacy_confirm_again, null, false, component);
  }

  @NonNull
  public static DialogPrivacyConfirmAgainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyConfirmAgainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of a dialog_privacy_confirm_again layout.
    return (DialogPrivacyConfirmAgainBinding)bind(component, view, R.layout.dialog_privacy_confirm_again);
  }
}
