/*
 * Exposes the one TextView of the emergency contact item layout, together with static factories
 * that produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_emergency_contact. The bind overloads go through ViewDataBinding.bind. When
 * no component is passed, both paths use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds tvName in the inflated tree and passes it up through the protected constructor.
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

public abstract class ItemEmergencyContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Subclasses call this with tvName already resolved from the view tree; _localFieldCount sizes
   * the parent's table of observed fields.
   */
  protected ItemEmergencyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point, for example from an adapter creating a row with a parent and
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters for the new view. With attachToRoot true,
    // root also receives the view as a child.
    return ViewDataBinding.<ItemEmergencyContactBinding>inflateInternal(inflater, R.layout.item_emergency_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ItemEmergencyContactBinding>inflateInternal(inflater, R.layout.item_emergency_contact, null, false, component);
  }

  @NonNull
  public static ItemEmergencyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmergencyContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id tells the binder which binding class to create for the view. The view
    // must have been inflated from item_emergency_contact for the cast to hold.
    return (ItemEmergencyContactBinding)bind(component, view, R.layout.item_emergency_contact);
  }
}
