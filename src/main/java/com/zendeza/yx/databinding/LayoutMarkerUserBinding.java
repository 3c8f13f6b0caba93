/*
 * Exposes the four views of layout_marker_user: a circular avatar image, a FriendBatteryView, a
 * distance label and a stay label. Instances come either from inflating the layout or from binding
 * an existing tree. The library's inflateInternal and bind choose the concrete subclass from the
 * layout id. The overloads without a component supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, where the inflate or bind call actually happens.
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
import com.zendeza.yx.friend.FriendBatteryView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutMarkerUserBinding extends ViewDataBinding {
  /**
   * All four view fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final FriendBatteryView batteryView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStay;

  /**
   * The parameter order (avatar, battery, distance, stay) fixes the order in which a subclass must
   * pass the views it found.
   */
  protected LayoutMarkerUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImageView,
      FriendBatteryView batteryView,
      TextView tvDistance,
      TextView tvStay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.batteryView = batteryView;
    this.tvDistance = tvDistance;
    this.tvStay = tvStay;
  }

  /**
   * The inflated tree is added to root only when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static LayoutMarkerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarkerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMarkerUserBinding>inflateInternal(inflater, R.layout.layout_marker_user, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarkerUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the root's XML layout parameters are not resolved
   * against a container.
   */
  @Deprecated
  @NonNull
  public static LayoutMarkerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMarkerUserBinding>inflateInternal(inflater, R.layout.layout_marker_user, null, false, component);
  }

  @NonNull
  public static LayoutMarkerUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a layout_marker_user tree, and casts the library result to this type.
   */
  @Deprecated
  @NonNull
  public static LayoutMarkerUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMarkerUserBinding)bind(component, view, R.layout.layout_marker_user);
  }
}
