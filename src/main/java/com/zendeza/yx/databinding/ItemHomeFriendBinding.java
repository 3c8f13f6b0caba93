/*
 * Exposes three views of the home friend item layout: a CircleImageView avatar, a status view
 * typed as a plain View, and a name TextView. It also provides the static inflate and bind
 * factories for that layout. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_home_friend, and bind goes through ViewDataBinding.bind. Both use
 * DataBindingUtil.getDefaultComponent() when no component is passed. The concrete subclass
 * supplies the views through the protected constructor.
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
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemHomeFriendBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Typed as plain View, so callers can change only general properties such as background or
   * visibility without a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvName;

  /**
   * The order ivAvatar, statusView, tvName must match what subclasses pass.
   */
  protected ItemHomeFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar,
      View statusView,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.statusView = statusView;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemHomeFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root at once.
    return ViewDataBinding.<ItemHomeFriendBinding>inflateInternal(inflater, R.layout.item_home_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the view.
    return ViewDataBinding.<ItemHomeFriendBinding>inflateInternal(inflater, R.layout.item_home_friend, null, false, component);
  }

  @NonNull
  public static ItemHomeFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated from item_home_friend; the layout id selects the binding type
    // before the cast.
    return (ItemHomeFriendBinding)bind(component, view, R.layout.item_home_friend);
  }
}
