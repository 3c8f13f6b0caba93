/*
 * Wraps layout_marker_frequently_location, a layout with no named views, so the binding offers
 * only its root through the base class. Instances come from inflating the layout or from binding
 * an existing tree. The library's inflateInternal and bind pick the concrete subclass from the
 * layout id. The overloads without a component hand DataBindingUtil's default component to the
 * deprecated overloads.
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

public abstract class LayoutMarkerFrequentlyLocationBinding extends ViewDataBinding {
  /**
   * Has no view fields, and only forwards the component, root and local field count to the base
   * class.
   */
  protected LayoutMarkerFrequentlyLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated tree is added to root. Otherwise
   * it is returned detached.
   */
  @NonNull
  public static LayoutMarkerFrequentlyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarkerFrequentlyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMarkerFrequentlyLocationBinding>inflateInternal(inflater, R.layout.layout_marker_frequently_location, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarkerFrequentlyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the root's XML layout parameters are not resolved against a
   * container.
   */
  @Deprecated
  @NonNull
  public static LayoutMarkerFrequentlyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMarkerFrequentlyLocationBinding>inflateInternal(inflater, R.layout.layout_marker_frequently_location, null, false, component);
  }

  @NonNull
  public static LayoutMarkerFrequentlyLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a layout_marker_frequently_location tree, and casts the library result to
   * this type.
   */
  @Deprecated
  @NonNull
  public static LayoutMarkerFrequentlyLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMarkerFrequentlyLocationBinding)bind(component, view, R.layout.layout_marker_frequently_location);
  }
}
