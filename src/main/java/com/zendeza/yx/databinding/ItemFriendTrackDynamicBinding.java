/*
 * Exposes six views of the friend track "dynamic" item layout: a CircleImageView avatar, a type
 * ImageView and four TextViews. It also provides the static factories that inflate or bind that
 * layout. All inflate paths reach ViewDataBinding.inflateInternal with
 * R.layout.item_friend_track_dynamic, and bind reaches ViewDataBinding.bind with the same id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * resolves the views and passes them to the protected constructor, which stores them in the public
 * final fields.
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
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers reach the item's views through these non-null fields instead of using findViewById.
 */
public abstract class ItemFriendTrackDynamicBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVirtual;

  /**
   * The parameter order (ivAvatar, ivType, tvInfo, tvName, tvTime, tvVirtual) is the order the
   * subclass must use when casting its bindings slots. Swapping two TextView arguments would still
   * compile but would wire the wrong views.
   */
  protected ItemFriendTrackDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar,
      ImageView ivType,
      TextView tvInfo,
      TextView tvName,
      TextView tvTime,
      TextView tvVirtual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivType = ivType;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVirtual = tvVirtual;
  }

  /**
   * This is the common overload for list rows: pass the parent with attachToRoot false and let the
   * RecyclerView attach the view.
   */
  @NonNull
  public static ItemFriendTrackDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendTrackDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach handling follow LayoutInflater. A null root means the new view gets no
    // parent layout parameters.
    return ViewDataBinding.<ItemFriendTrackDynamicBinding>inflateInternal(inflater, R.layout.item_friend_track_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendTrackDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendTrackDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, for callers that add the view themselves.
    return ViewDataBinding.<ItemFriendTrackDynamicBinding>inflateInternal(inflater, R.layout.item_friend_track_dynamic, null, false, component);
  }

  @NonNull
  public static ItemFriendTrackDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendTrackDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already-inflated view; the layout id selects this binding type
    // before the cast.
    return (ItemFriendTrackDynamicBinding)bind(component, view, R.layout.item_friend_track_dynamic);
  }
}
