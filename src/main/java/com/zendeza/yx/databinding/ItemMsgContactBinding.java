/*
 * Gives typed access to the item_msg_contact layout: a circular avatar, two ImageViews and two
 * TextViews, held in final fields. The static inflate overloads create the tree from
 * R.layout.item_msg_contact, and bind wraps an existing view. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, with
 * DataBindingUtil.getDefaultComponent() used when no component is given. A subclass finds the
 * views and passes them to the protected constructor in alphabetical field order.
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
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMsgContactBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivTrack;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Each argument goes straight into its final field, so a view passed in the wrong position stays
   * in the wrong field for the binding's whole life.
   */
  protected ItemMsgContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar,
      ImageView ivEdit,
      ImageView ivTrack,
      TextView tvAddress,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivTrack = ivTrack;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMsgContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemMsgContactBinding>inflateInternal(inflater, R.layout.item_msg_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned tree is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ItemMsgContactBinding>inflateInternal(inflater, R.layout.item_msg_contact, null, false, component);
  }

  @NonNull
  public static ItemMsgContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for R.layout.item_msg_contact on this view and casts it to this type.
    return (ItemMsgContactBinding)bind(component, view, R.layout.item_msg_contact);
  }
}
