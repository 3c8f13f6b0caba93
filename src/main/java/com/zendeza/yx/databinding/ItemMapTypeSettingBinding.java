/*
 * Gives typed access to the item_map_type_setting layout, which has an ImageView and a TextView.
 * The static inflate overloads build the tree from R.layout.item_map_type_setting, and bind wraps
 * an existing one. All of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ItemMapTypeSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvName;

  /**
   * Keeps the views found by the subclass in final fields; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected ItemMapTypeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMapTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ItemMapTypeSettingBinding>inflateInternal(inflater, R.layout.item_map_type_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapTypeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree detached, so the caller must add it to a
    // parent itself.
    return ViewDataBinding.<ItemMapTypeSettingBinding>inflateInternal(inflater, R.layout.item_map_type_setting, null, false, component);
  }

  @NonNull
  public static ItemMapTypeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapTypeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for R.layout.item_map_type_setting on this view and casts it to this
    // type.
    return (ItemMapTypeSettingBinding)bind(component, view, R.layout.item_map_type_setting);
  }
}
