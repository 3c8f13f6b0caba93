/*
 * Holds final references to three views of activity_change_phone and to the binding of its
 * included title bar. It also provides static inflate and bind entry points. Overloads with no
 * component use DataBindingUtil's default component, so every path ends in inflateInternal or bind
 * keyed by R.layout.activity_change_phone.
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

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.sd.lib.databinding.TitleTopBlackBinding;
import com.zendeza.yx.R;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorTipsTextView;

  @NonNull
  public final BLTextView nextTextView;

  @NonNull
  public final BLEditText phoneEditText;

  /**
   * A nested binding rather than a view; the title bar's own views are reached through it.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  /**
   * Stores the views the subclass located. The caller chooses the local field count, which is 1
   * here for the included binding.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorTipsTextView, BLTextView nextTextView, BLEditText phoneEditText,
      TitleTopBlackBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTipsTextView = errorTipsTextView;
    this.nextTextView = nextTextView;
    this.phoneEditText = phoneEditText;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the new tree detached.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
  }

  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for R.layout.activity_change_phone being this type.
    return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
  }
}
