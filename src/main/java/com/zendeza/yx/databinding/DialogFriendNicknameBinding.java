/*
 * Binding for the dialog_friend_nickname layout that exposes its cancel and confirm BLTextViews
 * and the etRemark BLEditText as final fields. Each factory without a component argument forwards
 * to its deprecated overload with DataBindingUtil.getDefaultComponent(). Those overloads hand
 * R.layout.dialog_friend_nickname to ViewDataBinding.inflateInternal or bind, which return the
 * concrete subclass that fills the fields.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.zendeza.yx.R;

public abstract class DialogFriendNicknameBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView cancelTextView;

  @NonNull
  public final BLTextView confirmTextView;

  @NonNull
  public final BLEditText etRemark;

  /**
   * The two BLTextView parameters share a type, so swapping cancelTextView and confirmTextView at
   * a call site still compiles but wires each field to the other button.
   */
  protected DialogFriendNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView cancelTextView, BLTextView confirmTextView, BLEditText etRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTextView = cancelTextView;
    this.confirmTextView = confirmTextView;
    this.etRemark = etRemark;
  }

  @NonNull
  public static DialogFriendNicknameBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFriendNicknameBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogFriendNicknameBinding>inflateInternal(inflater, R.layout.dialog_friend_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFriendNicknameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFriendNicknameBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns the dialog root detached, with no parent
    // layout parameters applied to it.
    return ViewDataBinding.<DialogFriendNicknameBinding>inflateInternal(inflater, R.layout.dialog_friend_nickname, null, false, component);
  }

  public static DialogFriendNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFriendNicknameBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view is the root of a dialog_friend_nickname inflation, since that
    // layout id is what bind is given.
    return (DialogFriendNicknameBinding)bind(component, view, R.layout.dialog_friend_nickname);
  }
}
