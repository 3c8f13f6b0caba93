/*
 * Binding for the activity_normal_recycler_with_refresh layout, whose RecyclerView sits alongside
 * a SmartRefreshLayout and an included title_top_black layout. The three are exposed as final
 * fields set once by the constructor. All inflate and bind overloads resolve to ViewDataBinding
 * calls keyed to this one layout id, and the runtime creates the concrete subclass that fills the
 * fields. Overloads without a component use DataBindingUtil's default component.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sd.lib.R;

public abstract class ActivityNormalRecyclerWithRefreshBinding extends ViewDataBinding {
  /**
   * Filled from the mapped view array, not by a findViewById call at access time.
   */
  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * The SmartRefreshLayout from the layout. Its refresh and load-more callbacks are set by whoever
   * holds this binding, not here.
   */
  @NonNull
  public final SmartRefreshLayout listRefreshLayout;

  /**
   * Binding of the included title layout, so the title's views are reached through it rather than
   * directly.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  protected ActivityNormalRecyclerWithRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecyclerView,
      SmartRefreshLayout listRefreshLayout,
      TitleTopBlackBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecyclerView = listRecyclerView;
    this.listRefreshLayout = listRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityNormalRecyclerWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNormalRecyclerWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNormalRecyclerWithRefreshBinding>inflateInternal(inflater, R.layout.activity_normal_recycler_with_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNormalRecyclerWithRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root has no container layout params
    // yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNormalRecyclerWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNormalRecyclerWithRefreshBinding>inflateInternal(inflater, R.layout.activity_normal_recycler_with_refresh, null, false, component);
  }

  @NonNull
  public static ActivityNormalRecyclerWithRefreshBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated activity_normal_recycler_with_refresh
    // layout, because the lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNormalRecyclerWithRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNormalRecyclerWithRefreshBinding)bind(component, view, R.layout.activity_normal_recycler_with_refresh);
  }
}
