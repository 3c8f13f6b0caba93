/*
 * Typed references to the input, banner, share and action views of the activity_add_friend layout.
 * Each inflate overload reaches ViewDataBinding.inflateInternal with that layout id, and the ones
 * without a component argument add DataBindingUtil's default. bind wraps a tree that is already
 * inflated. The concrete subclass finds the views and hands them to the protected constructor,
 * which stores each one in a final field.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLTextView;
import com.zhpan.bannerview.BannerViewPager;
import com.zendeza.yx.R;

public abstract class ActivityAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView addTextView;

  @NonNull
  public final ImageView chooseTextView;

  @NonNull
  public final BannerViewPager introduceBanner;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final ShadowLayout shareSms;

  @NonNull
  public final ShadowLayout shareWechat;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvOtherWay;

  /**
   * Both share options are ShadowLayout. The subclass decides which slot feeds which parameter, so
   * swapping shareSms and shareWechat here would swap the views.
   */
  protected ActivityAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView addTextView, ImageView chooseTextView, BannerViewPager introduceBanner,
      EditText phoneEditText, ShadowLayout shareSms, ShadowLayout shareWechat,
      TextView tvLocationTitle, TextView tvOtherWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTextView = addTextView;
    this.chooseTextView = chooseTextView;
    this.introduceBanner = introduceBanner;
    this.phoneEditText = phoneEditText;
    this.shareSms = shareSms;
    this.shareWechat = shareWechat;
    this.tvLocationTitle = tvLocationTitle;
    this.tvOtherWay = tvOtherWay;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, null, false, component);
  }

  public static ActivityAddFriendBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, so the view must come from activity_add_friend.
    return (ActivityAddFriendBinding)bind(component, view, R.layout.activity_add_friend);
  }
}
