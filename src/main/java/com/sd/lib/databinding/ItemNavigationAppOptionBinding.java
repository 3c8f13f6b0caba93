/*
 * Typed binding for the item_navigation_app_option layout that exposes one view, nameTextView.
 * inflate creates the layout through ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from it. In both cases the result is cast to this class. Overloads without a
 * component use DataBindingUtil.getDefaultComponent and forward to the deprecated overloads, which
 * do the actual work.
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

import com.sd.lib.R;

public abstract class ItemNavigationAppOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTextView;

  protected ItemNavigationAppOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
  }

  @NonNull
  public static ItemNavigationAppOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNavigationAppOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNavigationAppOptionBinding>inflateInternal(inflater, R.layout.item_navigation_app_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNavigationAppOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNavigationAppOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root has no layout parameters from a container until
    // the caller adds it to one.
    return ViewDataBinding.<ItemNavigationAppOptionBinding>inflateInternal(inflater, R.layout.item_navigation_app_option, null, false, component);
  }

  @NonNull
  public static ItemNavigationAppOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNavigationAppOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNavigationAppOptionBinding)bind(component, view, R.layout.item_navigation_app_option);
  }
}
