/*
 * Typed view references for the activity_account_secure layout: a phone row and its text, an
 * unregister text, and the included black title bar's own binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Overloads without a component argument
 * supply DataBindingUtil's default one, and bind wraps a tree that is already inflated. The
 * concrete subclass finds the views and hands them to the constructor.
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

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.sd.lib.databinding.TitleTopBlackBinding;
import com.zendeza.yx.R;

public abstract class ActivityAccountSecureBinding extends ViewDataBinding {
  @NonNull
  public final BLFrameLayout phoneLayout;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TitleTopBlackBinding titleLayout;

  @NonNull
  public final BLTextView unregisterTextView;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The subclass
   * passes the views in the order of these parameters.
   */
  protected ActivityAccountSecureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLFrameLayout phoneLayout, TextView phoneTextView, TitleTopBlackBinding titleLayout,
      BLTextView unregisterTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneLayout = phoneLayout;
    this.phoneTextView = phoneTextView;
    this.titleLayout = titleLayout;
    this.unregisterTextView = unregisterTextView;
  }

  @NonNull
  public static ActivityAccountSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityAccountSecureBinding>inflateInternal(inflater, R.layout.activity_account_secure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSecureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<ActivityAccountSecureBinding>inflateInternal(inflater, R.layout.activity_account_secure, null, false, component);
  }

  public static ActivityAccountSecureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view having been inflated from activity_account_secure.
    return (ActivityAccountSecureBinding)bind(component, view, R.layout.activity_account_secure);
  }
}
