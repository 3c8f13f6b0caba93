/*
 * Declares the typed fields for the help-to-friend layout and static entry points that inflate or
 * bind R.layout.activity_help_2_friend. The fields are a contact RecyclerView, the binding of an
 * included title layout and a TextView named tvSos. Overloads without a component use
 * DataBindingUtil's default component. The deprecated overloads that take a component call
 * inflateInternal or bind directly. Each field is final and set once, in the constructor.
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

public abstract class ActivityHelp2FriendBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView contactRecyclerView;

  /**
   * Holds the included layout's binding object rather than a view; the title's views are reached
   * through it.
   */
  public final com.sd.lib.databinding.TitleTopBlackBinding titleLayout;

  public final TextView tvSos;

  protected ActivityHelp2FriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView contactRecyclerView,
      com.sd.lib.databinding.TitleTopBlackBinding titleLayout, TextView tvSos) {
    // The local field count tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactRecyclerView = contactRecyclerView;
    this.titleLayout = titleLayout;
    this.tvSos = tvSos;
  }

  @NonNull
  public static ActivityHelp2FriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelp2FriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityHelp2FriendBinding>inflateInternal(inflater, R.layout.activity_help_2_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelp2FriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelp2FriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view that has no parent layout parameters.
    return ViewDataBinding.<ActivityHelp2FriendBinding>inflateInternal(inflater, R.layout.activity_help_2_friend, null, false, component);
  }

  public static ActivityHelp2FriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelp2FriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_help_2_friend.
    return (ActivityHelp2FriendBinding)bind(component, view, R.layout.activity_help_2_friend);
  }
}
