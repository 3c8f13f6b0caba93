/*
 * Exposes the views of fragment_friend_data as typed, final fields. One of them, emptyLayout, is a
 * LayoutEmptyBinding for an included layout rather than a plain view. The static inflate and bind
 * methods resolve the default binding component and let ViewDataBinding build the concrete
 * subclass for R.layout.fragment_friend_data. All fields are set once in the constructor, so
 * holders can keep the references for as long as the view lives.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sd.lib.databinding.LayoutEmptyBinding;
import com.zendeza.yx.R;

public abstract class FragmentFriendDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView coverLayout;

  /**
   * A nested binding for the included empty-state layout. Its views are reached through this
   * object, not through direct fields here.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTrack;

  /**
   * Views arrive in alphabetical field order, not layout order; the subclass maps each binding
   * slot to the right parameter.
   */
  protected FragmentFriendDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout,
      TextView coverLayout,
      LayoutEmptyBinding emptyLayout,
      TextView tvDynamic,
      TextView tvEnd,
      TextView tvStart,
      TextView tvTrack) {
    // The base constructor runs first so the observer slots sized by _localFieldCount exist before
    // the fields are used.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.coverLayout = coverLayout;
    this.emptyLayout = emptyLayout;
    this.tvDynamic = tvDynamic;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTrack = tvTrack;
  }

  @NonNull
  public static FragmentFriendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then shares the single inflateInternal path below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding ViewDataBinding creates. attachToRoot decides
    // whether the root view is added to root right away.
    return ViewDataBinding.<FragmentFriendDataBinding>inflateInternal(inflater, R.layout.fragment_friend_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentFriendDataBinding>inflateInternal(inflater, R.layout.fragment_friend_data, null, false, component);
  }

  @NonNull
  public static FragmentFriendDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast relies on the binding made for fragment_friend_data being a
    // subclass of this type.
    return (FragmentFriendDataBinding)bind(component, view, R.layout.fragment_friend_data);
  }
}
