/*
 * Abstract binding for activity_normal_recycler, holding the list RecyclerView and the included
 * white title bar; each inflate and bind overload resolves to inflateInternal or bind with
 * R.layout.activity_normal_recycler, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.sd.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sd.lib.R;

public abstract class ActivityNormalRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * A nested binding of the white title bar include, not a view.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * Filled once by the subclass; _localFieldCount is the number of observed fields it tracks,
   * passed as 1 by ActivityNormalRecyclerBindingImpl.
   */
  protected ActivityNormalRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecyclerView,
      TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecyclerView = listRecyclerView;
    this.titleLayout = titleLayout;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only to build layout params.
   */
  @NonNull
  public static ActivityNormalRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNormalRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNormalRecyclerBinding>inflateInternal(inflater, R.layout.activity_normal_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNormalRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNormalRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNormalRecyclerBinding>inflateInternal(inflater, R.layout.activity_normal_recycler, null, false, component);
  }

  @NonNull
  public static ActivityNormalRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNormalRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the mapper returns an ActivityNormalRecyclerBinding for this
    // layout id.
    return (ActivityNormalRecyclerBinding)bind(component, view, R.layout.activity_normal_recycler);
  }
}
