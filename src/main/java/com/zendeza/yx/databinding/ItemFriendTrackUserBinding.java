/*
 * Exposes three views of the friend track user item layout: a FrameLayout avatar container, the
 * CircleImageView avatar inside it, and a name TextView. It also offers the static factories that
 * create a binding for that layout. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.item_friend_track_user. bind casts what
 * ViewDataBinding.bind returns for that id. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the views found in the
 * inflated tree to the protected constructor.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFriendTrackUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * The parameters arrive as avatarLayout, ivAvatar, tvName, and each is stored in the public
   * field of the same name.
   */
  protected ItemFriendTrackUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avatarLayout,
      CircleImageView ivAvatar,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFriendTrackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual call from an adapter passes the parent with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendTrackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters when non-null; attachToRoot true also adds the view to it.
    return ViewDataBinding.<ItemFriendTrackUserBinding>inflateInternal(inflater, R.layout.item_friend_track_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendTrackUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendTrackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned view is detached.
    return ViewDataBinding.<ItemFriendTrackUserBinding>inflateInternal(inflater, R.layout.item_friend_track_user, null, false, component);
  }

  @NonNull
  public static ItemFriendTrackUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendTrackUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built; the view must come from
    // item_friend_track_user.
    return (ItemFriendTrackUserBinding)bind(component, view, R.layout.item_friend_track_user);
  }
}
