/*
 * Holds final references to the close ImageView and the tv_unlock TextView of the
 * dialog_add_friend_success layout, with static inflate and bind entry points. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads call inflateInternal or the base bind with this layout's id. A
 * concrete subclass supplies both views once, through the protected constructor.
 */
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

import com.zendeza.yx.R;

public abstract class DialogAddFriendSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvUnlock;

  protected DialogAddFriendSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvUnlock = tvUnlock;
  }

  @NonNull
  public static DialogAddFriendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddFriendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged. When attachToRoot is true, the views join
    // root during this call.
    return ViewDataBinding.<DialogAddFriendSuccessBinding>inflateInternal(inflater, R.layout.dialog_add_friend_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddFriendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddFriendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<DialogAddFriendSuccessBinding>inflateInternal(inflater, R.layout.dialog_add_friend_success, null, false, component);
  }

  @NonNull
  public static DialogAddFriendSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddFriendSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to decide which binding to build, and the result is cast to
    // this type.
    return (DialogAddFriendSuccessBinding)bind(component, view, R.layout.dialog_add_friend_success);
  }
}
