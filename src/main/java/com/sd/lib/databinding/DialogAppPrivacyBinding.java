/*
 * Gives typed access to the four views of the dialog_app_privacy layout and provides static
 * factories that obtain the binding. The four views are two BLTextView buttons, a content TextView
 * and a background ImageView. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component. Those call the base-class helpers with this layout's id. Field values arrive once
 * from the subclass through the protected constructor.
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

import com.noober.background.view.BLTextView;
import com.sd.lib.R;

public abstract class DialogAppPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView agreeTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final BLTextView refuseTextView;

  /**
   * Each view must be passed in the position of its field. Swapping the two BLTextView arguments
   * would still compile but would exchange agreeTextView and refuseTextView.
   */
  protected DialogAppPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView agreeTextView, TextView contentTextView, ImageView ivBg,
      BLTextView refuseTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTextView = agreeTextView;
    this.contentTextView = contentTextView;
    this.ivBg = ivBg;
    this.refuseTextView = refuseTextView;
  }

  @NonNull
  public static DialogAppPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppPrivacyBinding>inflateInternal(inflater, R.layout.dialog_app_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so layout params from a container are not applied and the
    // root comes back detached.
    return ViewDataBinding.<DialogAppPrivacyBinding>inflateInternal(inflater, R.layout.dialog_app_privacy, null, false, component);
  }

  @NonNull
  public static DialogAppPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout's id, so view is expected to be the root of a
    // dialog_app_privacy layout.
    return (DialogAppPrivacyBinding)bind(component, view, R.layout.dialog_app_privacy);
  }
}
