/*
 * Exposes the two TextViews, tvEvent and tvStart, of the friend track event item layout, plus
 * static inflate and bind factories for it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_friend_track_event. bind casts the result of
 * ViewDataBinding.bind for that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates the two TextViews and
 * passes them to the protected constructor.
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

public abstract class ItemFriendTrackEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvStart;

  /**
   * tvEvent comes before tvStart here. Subclasses must pass the views in this order, whatever
   * slots the views hold in their own arrays.
   */
  protected ItemFriendTrackEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEvent,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEvent = tvEvent;
    this.tvStart = tvStart;
  }

  @NonNull
  public static ItemFriendTrackEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot behave as in LayoutInflater; list adapters usually pass the parent
    // and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendTrackEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, but still the path every parented inflate ends in; component may be null.
    return ViewDataBinding.<ItemFriendTrackEventBinding>inflateInternal(inflater, R.layout.item_friend_track_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendTrackEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendTrackEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller decides where the view goes.
    return ViewDataBinding.<ItemFriendTrackEventBinding>inflateInternal(inflater, R.layout.item_friend_track_event, null, false, component);
  }

  @NonNull
  public static ItemFriendTrackEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendTrackEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_friend_track_event, since the layout id determines
    // which binding type is built before the cast.
    return (ItemFriendTrackEventBinding)bind(component, view, R.layout.item_friend_track_event);
  }
}
