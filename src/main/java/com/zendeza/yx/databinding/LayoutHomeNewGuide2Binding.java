/*
 * Holds the one named view of the layout_home_new_guide_2 layout and creates instances either by
 * inflating that layout or by wrapping a view tree that is already inflated. The library's
 * inflateInternal and bind calls pick the concrete subclass from the layout id. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take one.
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

public abstract class LayoutHomeNewGuide2Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view whose id is tv_next, and never reassigned after
   * that.
   */
  @NonNull
  public final TextView tvNext;

  protected LayoutHomeNewGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root. With a null root, nothing is
   * attached.
   */
  @NonNull
  public static LayoutHomeNewGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeNewGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeNewGuide2Binding>inflateInternal(inflater, R.layout.layout_home_new_guide_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeNewGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated tree is returned unattached and its root
   * layout parameters are not resolved against any container.
   */
  @Deprecated
  @NonNull
  public static LayoutHomeNewGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeNewGuide2Binding>inflateInternal(inflater, R.layout.layout_home_new_guide_2, null, false, component);
  }

  @NonNull
  public static LayoutHomeNewGuide2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from layout_home_new_guide_2, and casts the library result to this
   * type.
   */
  @Deprecated
  @NonNull
  public static LayoutHomeNewGuide2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeNewGuide2Binding)bind(component, view, R.layout.layout_home_new_guide_2);
  }
}
