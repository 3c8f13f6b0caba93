/*
 * Declares the typed fields for the help-from-friend layout, with static factories that inflate or
 * bind R.layout.activity_help_from_friend. The fields are a CircleImageView avatar, the binding of
 * an included title layout, and two BLTextView fields, tvCall and tvWatchLocation. Calls without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind. Each field is final and set only by the constructor.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.R;

public abstract class ActivityHelpFromFriendBinding extends ViewDataBinding {
  public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;

  /**
   * Holds the included layout's binding object rather than a view.
   */
  public final com.sd.lib.databinding.TitleTopBlackBinding titleLayout;

  public final com.noober.background.view.BLTextView tvCall;

  public final com.noober.background.view.BLTextView tvWatchLocation;

  /**
   * Subclasses pass their mapped views in this parameter order, plus the number of observable
   * fields they track.
   */
  protected ActivityHelpFromFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, de.hdodenhof.circleimageview.CircleImageView ivAvatar,
      com.sd.lib.databinding.TitleTopBlackBinding titleLayout,
      com.noober.background.view.BLTextView tvCall,
      com.noober.background.view.BLTextView tvWatchLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.titleLayout = titleLayout;
    this.tvCall = tvCall;
    this.tvWatchLocation = tvWatchLocation;
  }

  @NonNull
  public static ActivityHelpFromFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpFromFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityHelpFromFriendBinding>inflateInternal(inflater, R.layout.activity_help_from_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpFromFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpFromFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view that has no parent layout parameters.
    return ViewDataBinding.<ActivityHelpFromFriendBinding>inflateInternal(inflater, R.layout.activity_help_from_friend, null, false, component);
  }

  public static ActivityHelpFromFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpFromFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_help_from_friend.
    return (ActivityHelpFromFriendBinding)bind(component, view, R.layout.activity_help_from_friend);
  }
}
