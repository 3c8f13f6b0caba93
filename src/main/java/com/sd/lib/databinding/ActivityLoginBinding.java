/*
 * Abstract binding for activity_login: final references to the phone and code inputs,
 * codeTextView, loginTextView, oneKeyLogin, the agreement check box and text, and the included
 * title bar. All inflate and bind overloads end in inflateInternal or bind with
 * R.layout.activity_login; those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.sd.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.sd.lib.R;
import com.sd.lib.widget.CountDownButton;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTextView;

  @NonNull
  public final EditText codeEditText;

  /**
   * Typed as CountDownButton, not TextView, despite the name.
   */
  @NonNull
  public final CountDownButton codeTextView;

  @NonNull
  public final CheckBox loginAgreementCheckBox;

  /**
   * A BLTextView rather than a plain TextView.
   */
  @NonNull
  public final BLTextView loginTextView;

  @NonNull
  public final TextView oneKeyLogin;

  @NonNull
  public final EditText phoneEditText;

  /**
   * Nested binding of the included title bar; its views are reached through it.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  /**
   * Parameters are alphabetical, not in layout order; both EditTexts share a type, so swapping
   * phoneEditText and codeEditText in a subclass compiles yet binds the wrong fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementTextView,
      EditText codeEditText,
      CountDownButton codeTextView,
      CheckBox loginAgreementCheckBox,
      BLTextView loginTextView,
      TextView oneKeyLogin,
      EditText phoneEditText,
      TitleTopBlackBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTextView = agreementTextView;
    this.codeEditText = codeEditText;
    this.codeTextView = codeTextView;
    this.loginAgreementCheckBox = loginAgreementCheckBox;
    this.loginTextView = loginTextView;
    this.oneKeyLogin = oneKeyLogin;
    this.phoneEditText = phoneEditText;
    this.titleLayout = titleLayout;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false keeps it detached and uses root only
   * for layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root are not turned into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // The layout id passed on, not the view, decides which binding the mapper returns.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
