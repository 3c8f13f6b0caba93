package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sd.lib.widget.indicator.CuteIndicator;
import com.zendeza.yx.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final CuteIndicator introIndicator;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final BannerViewPager startBanner;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CuteIndicator introIndicator,
      ImageView ivTitle,
      BannerViewPager startBanner,
      TextView tvDesc,
      TextView tvNext,
      TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introIndicator = introIndicator;
    this.ivTitle = ivTitle;
    this.startBanner = startBanner;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
