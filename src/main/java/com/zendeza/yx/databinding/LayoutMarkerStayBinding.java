/*
 * Exposes three views of layout_marker_stay, a plain location view, a marker image and a name
 * label, either by inflating the layout or by binding an already inflated tree. In both cases the
 * library's inflateInternal or bind resolves the concrete subclass from the layout id. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that accept one.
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

import com.zendeza.yx.R;

public abstract class LayoutMarkerStayBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View locationView;

  @NonNull
  public final ImageView markerImageView;

  @NonNull
  public final TextView nameTextView;

  /**
   * The parameter order (locationView, markerImageView, nameTextView) is the order subclasses must
   * follow when passing the found views.
   */
  protected LayoutMarkerStayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View locationView,
      ImageView markerImageView,
      TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationView = locationView;
    this.markerImageView = markerImageView;
    this.nameTextView = nameTextView;
  }

  /**
   * Attaches the tree to root only when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static LayoutMarkerStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarkerStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMarkerStayBinding>inflateInternal(inflater, R.layout.layout_marker_stay, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarkerStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false mean the root's XML layout parameters are not resolved against any
   * container.
   */
  @Deprecated
  @NonNull
  public static LayoutMarkerStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMarkerStayBinding>inflateInternal(inflater, R.layout.layout_marker_stay, null, false, component);
  }

  @NonNull
  public static LayoutMarkerStayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Requires the root of a layout_marker_stay tree, and casts the library result to this class.
   */
  @Deprecated
  @NonNull
  public static LayoutMarkerStayBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMarkerStayBinding)bind(component, view, R.layout.layout_marker_stay);
  }
}
