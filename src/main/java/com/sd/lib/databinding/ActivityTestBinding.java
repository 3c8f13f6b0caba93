/*
 * Exposes typed, final references to the views of the activity_test layout, plus static factories
 * that create the binding. The inflate overloads create the layout fresh, while bind wraps a root
 * that has already been inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated siblings. The concrete subclass
 * fills every field once through the protected constructor, and the fields never change
 * afterwards.
 */
package com.sd.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.sd.lib.R;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelTextView;

  @NonNull
  public final RecyclerView testRecyclerView;

  @NonNull
  public final BLTextView testTextView;

  /**
   * This is a nested binding for an included layout rather than a View, so the title bar's own
   * views are reached through it.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Each view must be
   * passed in the position of its field, because the subclass supplies them in exactly this order.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelTextView, RecyclerView testRecyclerView, BLTextView testTextView,
      TitleTopBlackBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelTextView = channelTextView;
    this.testRecyclerView = testRecyclerView;
    this.testTextView = testTextView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so layout params from a container are not
    // applied and the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout's id, so view is expected to be the root of an
    // activity_test layout.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
