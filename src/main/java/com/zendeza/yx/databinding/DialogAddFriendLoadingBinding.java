/*
 * Holds final references to the ProgressBar and status TextView of the dialog_add_friend_loading
 * layout and offers static inflate and bind entry points for it. Each non-deprecated overload
 * supplies DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. That twin
 * calls inflateInternal or the base bind with this layout's id. The views are handed in once,
 * through the protected constructor, by the concrete subclass.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.R;

public abstract class DialogAddFriendLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView statusTextView;

  /**
   * The argument order here is progress bar, then status text. Subclasses must pass views in this
   * order whatever slots the views occupy.
   */
  protected DialogAddFriendLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingProgress,
      TextView statusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.statusTextView = statusTextView;
  }

  @NonNull
  public static DialogAddFriendLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddFriendLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and the attachToRoot flag pass straight through. A null root means no parent is
    // given for the inflated views.
    return ViewDataBinding.<DialogAddFriendLoadingBinding>inflateInternal(inflater, R.layout.dialog_add_friend_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddFriendLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddFriendLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached until the caller
    // adds it.
    return ViewDataBinding.<DialogAddFriendLoadingBinding>inflateInternal(inflater, R.layout.dialog_add_friend_loading, null, false, component);
  }

  @NonNull
  public static DialogAddFriendLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddFriendLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind creates for the view, and the result is
    // cast to this type.
    return (DialogAddFriendLoadingBinding)bind(component, view, R.layout.dialog_add_friend_loading);
  }
}
