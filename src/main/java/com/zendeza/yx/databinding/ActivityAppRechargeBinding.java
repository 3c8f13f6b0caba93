/*
 * Holds final references to the eleven views of the activity_app_recharge layout and provides
 * static entry points that either inflate that layout or attach to a view tree that already
 * exists. Each inflate or bind overload that takes no component calls the matching overload with
 * DataBindingUtil's default component. Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.activity_app_recharge. This class does no view lookup itself: a subclass finds the
 * views and passes them to the constructor.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.sd.lib.widget.MarqueeRecyclerView;
import com.sd.lib.widget.indicator.CuteIndicator;
import com.zhpan.bannerview.BannerViewPager;
import com.zendeza.yx.R;

public abstract class ActivityAppRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final MarqueeRecyclerView buyerRecyclerView;

  @NonNull
  public final BLTextView confirmTextView;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final BannerViewPager feelBanner;

  @NonNull
  public final CuteIndicator feelIndicator;

  @NonNull
  public final CuteIndicator indicatorView;

  @NonNull
  public final BannerViewPager introduceBanner;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView rechargeTipsTextView;

  @NonNull
  public final TextView vipAgreementTextView;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores each view
   * once. Two parameters are CuteIndicator and two are BannerViewPager, so a caller that swaps
   * feelIndicator with indicatorView, or feelBanner with introduceBanner, still compiles but wires
   * the wrong view to the field.
   */
  protected ActivityAppRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerLayout, MarqueeRecyclerView buyerRecyclerView,
      BLTextView confirmTextView, NestedScrollView contentScrollView, BannerViewPager feelBanner,
      CuteIndicator feelIndicator, CuteIndicator indicatorView, BannerViewPager introduceBanner,
      RecyclerView priceRecyclerView, TextView rechargeTipsTextView,
      TextView vipAgreementTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.buyerRecyclerView = buyerRecyclerView;
    this.confirmTextView = confirmTextView;
    this.contentScrollView = contentScrollView;
    this.feelBanner = feelBanner;
    this.feelIndicator = feelIndicator;
    this.indicatorView = indicatorView;
    this.introduceBanner = introduceBanner;
    this.priceRecyclerView = priceRecyclerView;
    this.rechargeTipsTextView = rechargeTipsTextView;
    this.vipAgreementTextView = vipAgreementTextView;
  }

  @NonNull
  public static ActivityAppRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new tree to root, while false uses root
    // only to size the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on as an untyped Object, so a caller can supply one other than the
    // default.
    return ViewDataBinding.<ActivityAppRechargeBinding>inflateInternal(inflater, R.layout.activity_app_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated tree is attached to no parent and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityAppRechargeBinding>inflateInternal(inflater, R.layout.activity_app_recharge, null, false, component);
  }

  public static ActivityAppRechargeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for R.layout.activity_app_recharge is this type.
    return (ActivityAppRechargeBinding)bind(component, view, R.layout.activity_app_recharge);
  }
}
