/*
 * Typed references to the banner, list, text and pay-button views of the activity_ad_recharge
 * layout. The static inflate overloads resolve to ViewDataBinding.inflateInternal with that layout
 * id. Overloads without a component argument supply DataBindingUtil's default one, and bind wraps
 * a tree that is already inflated. The concrete subclass locates each view and hands it to the
 * protected constructor, which stores it in a final field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.sd.lib.widget.MarqueeRecyclerView;
import com.sd.lib.widget.indicator.CuteIndicator;
import com.zhpan.bannerview.BannerViewPager;
import com.zendeza.yx.R;

import org.libpag.PAGView;

public abstract class ActivityAdRechargeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerFun;

  @NonNull
  public final MarqueeRecyclerView buyerRecyclerView;

  @NonNull
  public final CuteIndicator indicatorFun;

  @NonNull
  public final PAGView pagBanner;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView rechargeTipsTextView;

  @NonNull
  public final BLTextView tvPay;

  @NonNull
  public final TextView vipAgreementTextView;

  /**
   * The parameter order differs from the slot order in the subclass, which casts each slot to
   * match. _localFieldCount goes straight to the base class.
   */
  protected ActivityAdRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerFun, MarqueeRecyclerView buyerRecyclerView, CuteIndicator indicatorFun,
      PAGView pagBanner, RecyclerView priceRecyclerView, TextView rechargeTipsTextView,
      BLTextView tvPay, TextView vipAgreementTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerFun = bannerFun;
    this.buyerRecyclerView = buyerRecyclerView;
    this.indicatorFun = indicatorFun;
    this.pagBanner = pagBanner;
    this.priceRecyclerView = priceRecyclerView;
    this.rechargeTipsTextView = rechargeTipsTextView;
    this.tvPay = tvPay;
    this.vipAgreementTextView = vipAgreementTextView;
  }

  @NonNull
  public static ActivityAdRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityAdRechargeBinding>inflateInternal(inflater, R.layout.activity_ad_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityAdRechargeBinding>inflateInternal(inflater, R.layout.activity_ad_recharge, null, false, component);
  }

  public static ActivityAdRechargeBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, so the view must come from activity_ad_recharge.
    return (ActivityAdRechargeBinding)bind(component, view, R.layout.activity_ad_recharge);
  }
}
