/*
 * Gives typed access to the item_msg_apply layout: five TextViews and a circular avatar image from
 * the CircleImageView library. Static inflate overloads build the tree from
 * R.layout.item_msg_apply, and bind overloads wrap a view that already exists. Each overload
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind, and those without a component
 * pass DataBindingUtil.getDefaultComponent(). A subclass locates the six views and hands them to
 * the protected constructor.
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

import com.zendeza.yx.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMsgApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeTextView;

  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView refuseTextView;

  @NonNull
  public final TextView statusTextView;

  /**
   * The parameters follow the alphabetical order of the field names, not the on-screen order, so a
   * subclass must supply each view in the position of its field. The avatar must be a
   * CircleImageView, not a plain ImageView.
   */
  protected ItemMsgApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeTextView,
      CircleImageView avatarImageView,
      TextView nameTextView,
      TextView phoneTextView,
      TextView refuseTextView,
      TextView statusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTextView = agreeTextView;
    this.avatarImageView = avatarImageView;
    this.nameTextView = nameTextView;
    this.phoneTextView = phoneTextView;
    this.refuseTextView = refuseTextView;
    this.statusTextView = statusTextView;
  }

  @NonNull
  public static ItemMsgApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters, and
    // root may then be null.
    return ViewDataBinding.<ItemMsgApplyBinding>inflateInternal(inflater, R.layout.item_msg_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemMsgApplyBinding>inflateInternal(inflater, R.layout.item_msg_apply, null, false, component);
  }

  @NonNull
  public static ItemMsgApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.item_msg_apply on the given view and casts it to this
    // type.
    return (ItemMsgApplyBinding)bind(component, view, R.layout.item_msg_apply);
  }
}
