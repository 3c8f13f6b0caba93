/*
 * Holds final references to four views of activity_change_phone_code (a code input, a resend
 * countdown button, a phone label and a next button) plus its included title binding. Static
 * inflate and bind entry points are provided, and those without a component use DataBindingUtil's
 * default component. All paths end in inflateInternal or bind keyed by
 * R.layout.activity_change_phone_code.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kenny.separatededittext.SeparatedEditText;
import com.noober.background.view.BLTextView;
import com.sd.lib.databinding.TitleTopBlackBinding;
import com.sd.lib.widget.CountDownButton;
import com.zendeza.yx.R;

public abstract class ActivityChangePhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final SeparatedEditText codeInput;

  @NonNull
  public final BLTextView nextTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final CountDownButton resendTextView;

  /**
   * The included title bar's binding; its views are reached through it, not held here.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  /**
   * phoneTextView, a TextView, and resendTextView, a CountDownButton, differ in type, so swapping
   * those two arguments fails to compile. Of the remaining arguments, only the types of
   * nextTextView and codeInput protect against a mix-up.
   */
  protected ActivityChangePhoneCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeparatedEditText codeInput, BLTextView nextTextView,
      TextView phoneTextView, CountDownButton resendTextView, TitleTopBlackBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.nextTextView = nextTextView;
    this.phoneTextView = phoneTextView;
    this.resendTextView = resendTextView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityChangePhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneCodeBinding>inflateInternal(inflater, R.layout.activity_change_phone_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the new tree detached, without parent layout params.
    return ViewDataBinding.<ActivityChangePhoneCodeBinding>inflateInternal(inflater, R.layout.activity_change_phone_code, null, false, component);
  }

  public static ActivityChangePhoneCodeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ActivityChangePhoneCodeBinding)bind(component, view, R.layout.activity_change_phone_code);
  }
}
