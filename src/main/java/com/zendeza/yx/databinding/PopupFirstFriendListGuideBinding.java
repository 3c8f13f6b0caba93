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

public abstract class PopupFirstFriendListGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIKnow;

  protected PopupFirstFriendListGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIKnow = tvIKnow;
  }

  @NonNull
  public static PopupFirstFriendListGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupFirstFriendListGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupFirstFriendListGuideBinding>inflateInternal(inflater, R.layout.popup_first_friend_list_guide, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFirstFriendListGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupFirstFriendListGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupFirstFriendListGuideBinding>inflateInternal(inflater, R.layout.popup_first_friend_list_guide, null, false, component);
  }

  @NonNull
  public static PopupFirstFriendListGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupFirstFriendListGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupFirstFriendListGuideBinding)bind(component, view, R.layout.popup_first_friend_list_guide);
  }
}
