/*
 * Gives typed access to the item_location_history layout: one LinearLayout and five TextViews, all
 * held in final fields. Static inflate overloads create the tree from
 * R.layout.item_location_history, and bind overloads wrap an existing view. All of them reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is given. A subclass finds the
 * views and passes them to the protected constructor in the parameter order shown.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.R;

public abstract class ItemLocationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLatLng;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass each view
   * in the matching position, or the wrong view lands in a field.
   */
  protected ItemLocationHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout locationLayout,
      TextView tvAccuracy,
      TextView tvAddress,
      TextView tvLatLng,
      TextView tvPhone,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationLayout = locationLayout;
    this.tvAccuracy = tvAccuracy;
    this.tvAddress = tvAddress;
    this.tvLatLng = tvLatLng;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemLocationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ItemLocationHistoryBinding>inflateInternal(inflater, R.layout.item_location_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the tree is returned detached and has
    // no parent layout parameters.
    return ViewDataBinding.<ItemLocationHistoryBinding>inflateInternal(inflater, R.layout.item_location_history, null, false, component);
  }

  @NonNull
  public static ItemLocationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.item_location_history on the given view and casts it to
    // this type.
    return (ItemLocationHistoryBinding)bind(component, view, R.layout.item_location_history);
  }
}
