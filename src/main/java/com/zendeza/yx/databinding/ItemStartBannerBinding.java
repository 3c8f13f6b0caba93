/*
 * Holds the two views of the item_start_banner layout, an ImageView and a PAGView, and offers
 * inflate and bind factories that produce the concrete binding. The inflate overloads create a new
 * tree from the layout, while bind wraps an existing one. Overloads without a component argument
 * supply DataBindingUtil's default component and forward to the deprecated variants.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.R;
import org.libpag.PAGView;

public abstract class ItemStartBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final PAGView pagBanner;

  /**
   * Both views are fixed at construction. The subclass passes the image first and the PAGView
   * second, matching this parameter order.
   */
  protected ItemStartBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner,
      PAGView pagBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.pagBanner = pagBanner;
  }

  @NonNull
  public static ItemStartBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStartBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStartBannerBinding>inflateInternal(inflater, R.layout.item_start_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStartBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStartBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new tree has no parent, so a container's layout params are not applied until the caller
    // adds the root to one.
    return ViewDataBinding.<ItemStartBannerBinding>inflateInternal(inflater, R.layout.item_start_banner, null, false, component);
  }

  @NonNull
  public static ItemStartBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStartBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStartBannerBinding)bind(component, view, R.layout.item_start_banner);
  }
}
