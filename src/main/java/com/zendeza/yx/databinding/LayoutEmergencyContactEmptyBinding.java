/*
 * Provides the binding type for the layout_emergency_contact_empty layout, which has no id'd
 * views; only the root is reachable, through the inherited getRoot. The inflate overloads create
 * the tree from that layout, and bind wraps an existing one. Each overload without a component
 * passes DataBindingUtil's default component on to its deprecated counterpart.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.R;

public abstract class LayoutEmergencyContactEmptyBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no views that need fields.
   */
  protected LayoutEmergencyContactEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutEmergencyContactEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmergencyContactEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmergencyContactEmptyBinding>inflateInternal(inflater, R.layout.layout_emergency_contact_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmergencyContactEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmergencyContactEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller decides where the returned root is added.
    return ViewDataBinding.<LayoutEmergencyContactEmptyBinding>inflateInternal(inflater, R.layout.layout_emergency_contact_empty, null, false, component);
  }

  @NonNull
  public static LayoutEmergencyContactEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmergencyContactEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_emergency_contact_empty tree for the cast to hold.
    return (LayoutEmergencyContactEmptyBinding)bind(component, view, R.layout.layout_emergency_contact_empty);
  }
}
