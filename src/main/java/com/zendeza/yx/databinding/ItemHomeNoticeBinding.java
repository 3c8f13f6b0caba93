/*
 * Gives typed access to the three TextViews of the item_home_notice layout and the static ways to
 * obtain that access. The inflate overloads build a new view tree from R.layout.item_home_notice,
 * while bind wraps a tree that already exists. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and those without a component argument
 * pass DataBindingUtil.getDefaultComponent() in its place. A subclass locates the views and hands
 * them to the protected constructor.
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

public abstract class ItemHomeNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvNotice;

  /**
   * The views arrive already found in the tree, and the fields are final, so a binding keeps the
   * same three views for its whole life; _localFieldCount tells the base class how many observable
   * fields it must track.
   */
  protected ItemHomeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree,
      TextView tvIgnore,
      TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvIgnore = tvIgnore;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ItemHomeNoticeBinding>inflateInternal(inflater, R.layout.item_home_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemHomeNoticeBinding>inflateInternal(inflater, R.layout.item_home_notice, null, false, component);
  }

  @NonNull
  public static ItemHomeNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for R.layout.item_home_notice on this view and casts it to
    // this type.
    return (ItemHomeNoticeBinding)bind(component, view, R.layout.item_home_notice);
  }
}
