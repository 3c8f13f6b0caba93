/*
 * Declares the typed fields for the help-success layout and static entry points that inflate or
 * bind R.layout.activity_help_success. The fields are the binding of an included title layout, two
 * TextView fields (tvContactInfo and tvSos) and a BLTextView (tvToContact). Overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal or bind. Each field is final and assigned only in the constructor.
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

import com.zendeza.yx.R;

public abstract class ActivityHelpSuccessBinding extends ViewDataBinding {
  /**
   * Holds the included layout's binding object, not a view; the title's views are reached through
   * it.
   */
  public final com.sd.lib.databinding.TitleTopBlackBinding titleLayout;

  public final TextView tvContactInfo;

  public final TextView tvSos;

  public final com.noober.background.view.BLTextView tvToContact;

  protected ActivityHelpSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sd.lib.databinding.TitleTopBlackBinding titleLayout, TextView tvContactInfo, TextView tvSos,
      com.noober.background.view.BLTextView tvToContact) {
    // The local field count tells ViewDataBinding how many observable fields a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvContactInfo = tvContactInfo;
    this.tvSos = tvSos;
    this.tvToContact = tvToContact;
  }

  @NonNull
  public static ActivityHelpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityHelpSuccessBinding>inflateInternal(inflater, R.layout.activity_help_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view that has no parent layout parameters.
    return ViewDataBinding.<ActivityHelpSuccessBinding>inflateInternal(inflater, R.layout.activity_help_success, null, false, component);
  }

  public static ActivityHelpSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_help_success.
    return (ActivityHelpSuccessBinding)bind(component, view, R.layout.activity_help_success);
  }
}
