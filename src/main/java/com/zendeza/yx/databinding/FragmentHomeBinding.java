/*
 * Exposes the eleven views of fragment_home as typed, final fields. They include a TextureMapView,
 * a PAGView, a RecyclerView, six ImageViews, a LinearLayout and a TextView. The static inflate and
 * bind methods resolve DataBindingUtil's default component and let ViewDataBinding create the
 * concrete binding for R.layout.fragment_home. The constructor fills every field once. Views such
 * as homeMapView come back as plain references, so the caller drives any setup or lifecycle calls
 * those views need.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.zendeza.yx.R;
import org.libpag.PAGView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addLayout;

  /**
   * An org.libpag PAGView. Loading and playback are left to the code holding this binding.
   */
  @NonNull
  public final PAGView addPagView;

  /**
   * An AMap TextureMapView. It is only referenced here, and the caller must forward lifecycle
   * events to it.
   */
  @NonNull
  public final TextureMapView homeMapView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSos;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final ImageView ivUser;

  /**
   * Only the list view is exposed; its adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView noticeRecyclerView;

  @NonNull
  public final TextView tvMessage;

  /**
   * Views arrive in alphabetical field order; a subclass must cast its binding slots to match this
   * sequence.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addLayout,
      PAGView addPagView,
      TextureMapView homeMapView,
      ImageView ivAdd,
      ImageView ivLocation,
      ImageView ivMessage,
      ImageView ivSos,
      ImageView ivStyle,
      ImageView ivUser,
      RecyclerView noticeRecyclerView,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.addPagView = addPagView;
    this.homeMapView = homeMapView;
    this.ivAdd = ivAdd;
    this.ivLocation = ivLocation;
    this.ivMessage = ivMessage;
    this.ivSos = ivSos;
    this.ivStyle = ivStyle;
    this.ivUser = ivUser;
    this.noticeRecyclerView = noticeRecyclerView;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path that shares the single inflateInternal call below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class. attachToRoot decides whether the root is
    // added to root at once.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast relies on the binding for fragment_home being a subclass of
    // this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
