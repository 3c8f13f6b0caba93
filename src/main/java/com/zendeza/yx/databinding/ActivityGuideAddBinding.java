/*
 * Declares the typed view fields for the guide-add layout and the static entry points that create
 * a binding for it. The fields are a banner pager, its indicator, a phone EditText, a contact
 * ImageView and a BLTextView. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call inflateInternal with
 * R.layout.activity_guide_add. bind works the same way for a view that is already inflated. Each
 * field is final and set only by the constructor, which subclasses call with the views they
 * mapped.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.R;

public abstract class ActivityGuideAddBinding extends ViewDataBinding {
  public final com.zhpan.bannerview.BannerViewPager addBanner;

  public final com.sd.lib.widget.indicator.CuteIndicator addIndicator;

  public final EditText etPhone;

  public final ImageView ivContact;

  public final com.noober.background.view.BLTextView tvNext;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass may track.
   */
  protected ActivityGuideAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhpan.bannerview.BannerViewPager addBanner, com.sd.lib.widget.indicator.CuteIndicator addIndicator,
      EditText etPhone, ImageView ivContact,
      com.noober.background.view.BLTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBanner = addBanner;
    this.addIndicator = addIndicator;
    this.etPhone = etPhone;
    this.ivContact = ivContact;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityGuideAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityGuideAddBinding>inflateInternal(inflater, R.layout.activity_guide_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view that has no parent layout parameters.
    return ViewDataBinding.<ActivityGuideAddBinding>inflateInternal(inflater, R.layout.activity_guide_add, null, false, component);
  }

  public static ActivityGuideAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_guide_add.
    return (ActivityGuideAddBinding)bind(component, view, R.layout.activity_guide_add);
  }
}
