/*
 * Holds a typed reference to the one TextView of the footer_empty_friend layout and offers static
 * factories that produce it. The inflate and bind overloads without a component look up
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * R.layout.footer_empty_friend to ViewDataBinding, which builds the concrete subclass, and that
 * subclass's constructor fills tvAdd.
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

public abstract class FooterEmptyFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdd;

  /**
   * Subclasses pass in the TextView they found in the inflated tree. The local field count goes to
   * ViewDataBinding unchanged.
   */
  protected FooterEmptyFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static FooterEmptyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload so both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterEmptyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built. With attachToRoot false, root only
    // supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<FooterEmptyFriendBinding>inflateInternal(inflater, R.layout.footer_empty_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FooterEmptyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterEmptyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached, so the caller must place it
    // in a hierarchy.
    return ViewDataBinding.<FooterEmptyFriendBinding>inflateInternal(inflater, R.layout.footer_empty_friend, null, false, component);
  }

  @NonNull
  public static FooterEmptyFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterEmptyFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast relies on the binding made for footer_empty_friend
    // being a subclass of this type.
    return (FooterEmptyFriendBinding)bind(component, view, R.layout.footer_empty_friend);
  }
}
