/*
 * Exposes four views of the friend track stay item layout: a location ImageView and TextViews for
 * the address, the start and the stay. It also provides the static factories to obtain a binding
 * for that layout. inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.item_friend_track_stay, and bind routes to ViewDataBinding.bind. When the caller gives
 * no component, both use DataBindingUtil.getDefaultComponent(). The concrete subclass finds the
 * four views and hands them to the protected constructor.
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

public abstract class ItemFriendTrackStayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStay;

  /**
   * The parameters run ivLocation, tvAddress, tvStart, tvStay. Three of them are TextViews, so
   * passing them in the wrong order would compile but wire the wrong text fields.
   */
  protected ItemFriendTrackStayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation,
      TextView tvAddress,
      TextView tvStart,
      TextView tvStay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.tvAddress = tvAddress;
    this.tvStart = tvStart;
    this.tvStay = tvStay;
  }

  @NonNull
  public static ItemFriendTrackStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For adapter rows, pass the parent with attachToRoot false so the list adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendTrackStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot true, the inflated view is added to root immediately.
    return ViewDataBinding.<ItemFriendTrackStayBinding>inflateInternal(inflater, R.layout.item_friend_track_stay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendTrackStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendTrackStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is unattached and has no parent layout parameters.
    return ViewDataBinding.<ItemFriendTrackStayBinding>inflateInternal(inflater, R.layout.item_friend_track_stay, null, false, component);
  }

  @NonNull
  public static ItemFriendTrackStayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendTrackStayBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding around an existing view; the layout id selects the binding type, and the
    // cast needs a view from item_friend_track_stay.
    return (ItemFriendTrackStayBinding)bind(component, view, R.layout.item_friend_track_stay);
  }
}
