/*
 * Holds final references to sixteen views of the activity_friend_track layout, including a
 * TextureMapView, a CoordinatorLayout with a BLLinearLayout, a friend RecyclerView and several
 * image and text views. Static inflate and bind entry points are provided. Overloads without a
 * component call the matching overload with DataBindingUtil's default component, so every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.activity_friend_track. The class holds trackMapView but drives none of its methods;
 * anything beyond the reference is left to the code that uses the binding.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.sd.lib.widget.StatusBarView;
import com.zendeza.yx.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityFriendTrackBinding extends ViewDataBinding {
  @NonNull
  public final BLLinearLayout behaviorLayout;

  @NonNull
  public final CoordinatorLayout contentCoord;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView friendRecyclerView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * Declared as an ImageView despite its name, so callers get ImageView methods only.
   */
  @NonNull
  public final ImageView mapInfoLayout;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final LinearLayout topFriendLayout;

  @NonNull
  public final TextureMapView trackMapView;

  @NonNull
  public final TextView tvDataTips;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final BLTextView tvExpand;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the sixteen views in parameter order. Four ImageView parameters follow one another
   * (ivCollapse, ivNext, ivPrevious, mapInfoLayout), and tvDataTips, tvDate and tvName are all
   * TextViews. Reordering those arguments would still compile but would bind the wrong views.
   */
  protected ActivityFriendTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout behaviorLayout, CoordinatorLayout contentCoord, FrameLayout contentLayout,
      RecyclerView friendRecyclerView, CircleImageView ivAvatar, ImageView ivCollapse,
      ImageView ivNext, ImageView ivPrevious, ImageView mapInfoLayout, StatusBarView statusBar,
      LinearLayout topFriendLayout, TextureMapView trackMapView, TextView tvDataTips,
      TextView tvDate, BLTextView tvExpand, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.behaviorLayout = behaviorLayout;
    this.contentCoord = contentCoord;
    this.contentLayout = contentLayout;
    this.friendRecyclerView = friendRecyclerView;
    this.ivAvatar = ivAvatar;
    this.ivCollapse = ivCollapse;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.mapInfoLayout = mapInfoLayout;
    this.statusBar = statusBar;
    this.topFriendLayout = topFriendLayout;
    this.trackMapView = trackMapView;
    this.tvDataTips = tvDataTips;
    this.tvDate = tvDate;
    this.tvExpand = tvExpand;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityFriendTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as an untyped Object to inflateInternal together with the layout id.
    return ViewDataBinding.<ActivityFriendTrackBinding>inflateInternal(inflater, R.layout.activity_friend_track, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and inflates the tree without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the tree is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityFriendTrackBinding>inflateInternal(inflater, R.layout.activity_friend_track, null, false, component);
  }

  public static ActivityFriendTrackBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for R.layout.activity_friend_track is of this type.
    return (ActivityFriendTrackBinding)bind(component, view, R.layout.activity_friend_track);
  }
}
