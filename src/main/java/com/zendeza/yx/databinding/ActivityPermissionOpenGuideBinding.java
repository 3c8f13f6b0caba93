/*
 * Declares the permission-guide screen's views as public final fields: two image views, a text
 * view and the included title bar's binding. Static overloads inflate
 * R.layout.activity_permission_open_guide or bind an existing view. Overloads without a component
 * fetch the default one from DataBindingUtil and delegate to their deprecated twins.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sd.lib.databinding.TitleTopBlackBinding;
import com.zendeza.yx.R;

public abstract class ActivityPermissionOpenGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView platformImageView;

  @NonNull
  public final TextView requestTextView;

  @NonNull
  public final ImageView titleImageView;

  /**
   * Binding of the included title bar; its views are reached through this object, not as a plain
   * view.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  /**
   * Takes the views in a fixed order that the subclass must match when it picks slots from the
   * mapped array.
   */
  protected ActivityPermissionOpenGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView platformImageView, TextView requestTextView,
      ImageView titleImageView, TitleTopBlackBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.platformImageView = platformImageView;
    this.requestTextView = requestTextView;
    this.titleImageView = titleImageView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityPermissionOpenGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionOpenGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree joins root or only takes its layout parameters.
    return ViewDataBinding.<ActivityPermissionOpenGuideBinding>inflateInternal(inflater, R.layout.activity_permission_open_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionOpenGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionOpenGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return ViewDataBinding.<ActivityPermissionOpenGuideBinding>inflateInternal(inflater, R.layout.activity_permission_open_guide, null, false, component);
  }

  public static ActivityPermissionOpenGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionOpenGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was bound by a different layout's binding.
    return (ActivityPermissionOpenGuideBinding)bind(component, view, R.layout.activity_permission_open_guide);
  }
}
