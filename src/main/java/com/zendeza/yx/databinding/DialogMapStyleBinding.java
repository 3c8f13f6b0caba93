/*
 * Binding for the dialog_map_style layout that exposes an ImageView ivClose and a RecyclerView
 * typeRecyclerView. Each short factory supplies DataBindingUtil.getDefaultComponent() to its
 * deprecated overload. That overload passes R.layout.dialog_map_style to
 * ViewDataBinding.inflateInternal or bind, which returns the concrete subclass holding both views.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeza.yx.R;

public abstract class DialogMapStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Only the view reference is held; adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView typeRecyclerView;

  /**
   * The two views have different types, so a swapped argument order fails to compile instead of
   * mixing them up.
   */
  protected DialogMapStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView typeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.typeRecyclerView = typeRecyclerView;
  }

  @NonNull
  public static DialogMapStyleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMapStyleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogMapStyleBinding>inflateInternal(inflater, R.layout.dialog_map_style, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMapStyleBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false return the tree detached, without container layout parameters.
    return ViewDataBinding.<DialogMapStyleBinding>inflateInternal(inflater, R.layout.dialog_map_style, null, false, component);
  }

  public static DialogMapStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapStyleBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view is the root of a dialog_map_style inflation.
    return (DialogMapStyleBinding)bind(component, view, R.layout.dialog_map_style);
  }
}
