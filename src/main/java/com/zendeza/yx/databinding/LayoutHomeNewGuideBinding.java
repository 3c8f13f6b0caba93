/*
 * Exposes three named views of layout_home_new_guide: a HollowMaskView, a FrameLayout content
 * container, and a skip text view. Instances come either from inflating the layout or from binding
 * an already inflated tree. In both cases the library's inflateInternal or bind resolves the
 * concrete subclass from the layout id. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which do the actual work.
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

import com.sd.lib.widget.HollowMaskView;
import com.zendeza.yx.R;

public abstract class LayoutHomeNewGuideBinding extends ViewDataBinding {
  /**
   * All three fields are filled once in the constructor from the views with ids bg_mask,
   * content_layout and tv_skip.
   */
  @NonNull
  public final HollowMaskView bgMask;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView tvSkip;

  protected LayoutHomeNewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HollowMaskView bgMask,
      FrameLayout contentLayout,
      TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMask = bgMask;
    this.contentLayout = contentLayout;
    this.tvSkip = tvSkip;
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static LayoutHomeNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeNewGuideBinding>inflateInternal(inflater, R.layout.layout_home_new_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so root layout parameters from the XML are not resolved
   * against a container.
   */
  @Deprecated
  @NonNull
  public static LayoutHomeNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeNewGuideBinding>inflateInternal(inflater, R.layout.layout_home_new_guide, null, false, component);
  }

  @NonNull
  public static LayoutHomeNewGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of a layout_home_new_guide tree, and the library result is
   * cast to this class.
   */
  @Deprecated
  @NonNull
  public static LayoutHomeNewGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeNewGuideBinding)bind(component, view, R.layout.layout_home_new_guide);
  }
}
