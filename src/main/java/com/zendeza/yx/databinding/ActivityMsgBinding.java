/*
 * Declares the message screen's views as public final fields: a content frame, a message frame,
 * three text views and the included title bar's binding. Static overloads inflate
 * R.layout.activity_msg or bind an existing view. Overloads without a component take the default
 * one from DataBindingUtil and delegate to their deprecated twins.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.sd.lib.databinding.TitleTopBlackBinding;
import com.zendeza.yx.R;

public abstract class ActivityMsgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final BLFrameLayout msgLayout;

  /**
   * Binding of the included title bar, not a view; its views are reached through this object.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  @NonNull
  public final BLTextView tvContact;

  @NonNull
  public final BLTextView tvCount;

  @NonNull
  public final BLTextView tvMessage;

  /**
   * Receives views already found by the subclass, which picks each from the mapped array by slot.
   */
  protected ActivityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, BLFrameLayout msgLayout, TitleTopBlackBinding titleLayout,
      BLTextView tvContact, BLTextView tvCount, BLTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.msgLayout = msgLayout;
    this.titleLayout = titleLayout;
    this.tvContact = tvContact;
    this.tvCount = tvCount;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the tree to root and only borrowing root's layout
    // parameters.
    return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, null, false, component);
  }

  public static ActivityMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view belongs to a different layout's binding.
    return (ActivityMsgBinding)bind(component, view, R.layout.activity_msg);
  }
}
