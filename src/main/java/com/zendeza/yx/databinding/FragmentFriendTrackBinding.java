/*
 * Exposes typed fields for the five views of fragment_friend_track: a plain View, a FrameLayout, a
 * RecyclerView and two TextViews. The static inflate and bind methods resolve DataBindingUtil's
 * default component and let ViewDataBinding create the concrete subclass for
 * R.layout.fragment_friend_track. Every field is final and filled in the constructor, so the
 * references stay the same for the life of the view tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zendeza.yx.R;

public abstract class FragmentFriendTrackBinding extends ViewDataBinding {
  @NonNull
  public final View blurView;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final RecyclerView trackRecyclerView;

  @NonNull
  public final TextView tvCoverTips;

  /**
   * Declared as a TextView, so this is a single text view and not a container.
   */
  @NonNull
  public final TextView unlockLayout;

  /**
   * Views are passed in alphabetical field order, which differs from their slot order in the
   * subclass.
   */
  protected FragmentFriendTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blurView,
      FrameLayout coverLayout,
      RecyclerView trackRecyclerView,
      TextView tvCoverTips,
      TextView unlockLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.coverLayout = coverLayout;
    this.trackRecyclerView = trackRecyclerView;
    this.tvCoverTips = tvCoverTips;
    this.unlockLayout = unlockLayout;
  }

  @NonNull
  public static FragmentFriendTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path into the shared four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class. attachToRoot decides whether the view is
    // added to root at once.
    return ViewDataBinding.<FragmentFriendTrackBinding>inflateInternal(inflater, R.layout.fragment_friend_track, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<FragmentFriendTrackBinding>inflateInternal(inflater, R.layout.fragment_friend_track, null, false, component);
  }

  @NonNull
  public static FragmentFriendTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast relies on the binding for fragment_friend_track being a
    // subclass of this type.
    return (FragmentFriendTrackBinding)bind(component, view, R.layout.fragment_friend_track);
  }
}
