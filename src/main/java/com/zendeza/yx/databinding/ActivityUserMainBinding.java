package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sd.lib.databinding.TitleTopBlackBinding;
import com.zendeza.yx.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserMainBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final TextView logoutTextView;

  @NonNull
  public final TextView necessaryPermissionLayout;

  @NonNull
  public final ImageView openTextView;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TitleTopBlackBinding titleLayout;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final FrameLayout vipBgLayout;

  @NonNull
  public final TextView vipTextView;

  protected ActivityUserMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImageView,
      LinearLayout functionLayout,
      TextView logoutTextView,
      TextView necessaryPermissionLayout,
      ImageView openTextView,
      LinearLayout optionLayout,
      TextView phoneTextView,
      TitleTopBlackBinding titleLayout,
      LinearLayout userInfoLayout,
      FrameLayout vipBgLayout,
      TextView vipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.functionLayout = functionLayout;
    this.logoutTextView = logoutTextView;
    this.necessaryPermissionLayout = necessaryPermissionLayout;
    this.openTextView = openTextView;
    this.optionLayout = optionLayout;
    this.phoneTextView = phoneTextView;
    this.titleLayout = titleLayout;
    this.userInfoLayout = userInfoLayout;
    this.vipBgLayout = vipBgLayout;
    this.vipTextView = vipTextView;
  }

  @NonNull
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserMainBinding>inflateInternal(inflater, R.layout.activity_user_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserMainBinding>inflateInternal(inflater, R.layout.activity_user_main, null, false, component);
  }

  @NonNull
  public static ActivityUserMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserMainBinding)bind(component, view, R.layout.activity_user_main);
  }
}
