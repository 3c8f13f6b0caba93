package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sd.lib.databinding.TitleTopBlackBinding;
import com.zendeza.yx.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final TitleTopBlackBinding titleLayout;

  @NonNull
  public final LinearLayout usernameLayout;

  @NonNull
  public final TextView usernameTextView;

  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImageView,
      LinearLayout avatarLayout,
      TextView idTextView,
      TitleTopBlackBinding titleLayout,
      LinearLayout usernameLayout,
      TextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.avatarLayout = avatarLayout;
    this.idTextView = idTextView;
    this.titleLayout = titleLayout;
    this.usernameLayout = usernameLayout;
    this.usernameTextView = usernameTextView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
