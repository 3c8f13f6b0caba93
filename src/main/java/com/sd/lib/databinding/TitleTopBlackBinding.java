/*
 * Gives typed access to the title_top_black layout. It exposes back, function and title text views
 * as final fields set once by the constructor. Each static inflate and bind overload passes the
 * layout id to ViewDataBinding. The short forms fill in DataBindingUtil's default component and
 * call the deprecated overloads that accept one.
 */
package com.sd.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sd.lib.R;

public abstract class TitleTopBlackBinding extends ViewDataBinding {
  /**
   * Text view for the back action; click handling is attached by the caller, not by this binding.
   */
  @NonNull
  public final TextView backTextView;

  /**
   * Text view for the function action, also wired up outside this binding.
   */
  @NonNull
  public final TextView functionTextView;

  /**
   * Text view for the title, which holds no bound text.
   */
  @NonNull
  public final TextView titleTextView;

  /**
   * Arguments follow field order, back, function, title, so the subclass must pass its slots in
   * that order rather than by index.
   */
  protected TitleTopBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backTextView,
      TextView functionTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTextView = backTextView;
    this.functionTextView = functionTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static TitleTopBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the view detached, with root only supplying layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleTopBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleTopBlackBinding>inflateInternal(inflater, R.layout.title_top_black, root, attachToRoot, component);
  }

  @NonNull
  public static TitleTopBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleTopBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view still needs adding to a container.
    return ViewDataBinding.<TitleTopBlackBinding>inflateInternal(inflater, R.layout.title_top_black, null, false, component);
  }

  @NonNull
  public static TitleTopBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleTopBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing or a new binding for view under title_top_black; the cast assumes view
    // is the root of that layout.
    return (TitleTopBlackBinding)bind(component, view, R.layout.title_top_black);
  }
}
