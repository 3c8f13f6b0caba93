/*
 * Holds final references to the cancel and delete TextViews of the dialog_contact_delete layout
 * and exposes static inflate and bind entry points. Each simple overload adds
 * DataBindingUtil.getDefaultComponent() and calls its deprecated twin. That twin passes this
 * layout's id to inflateInternal or to the base bind. The view fields are set once, in the
 * protected constructor, from views that the subclass supplies.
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

public abstract class DialogContactDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * The parameter order is cancel, then delete. Subclasses map slots onto this order.
   */
  protected DialogContactDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static DialogContactDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContactDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass straight through. With attachToRoot true, the new views are added
    // to root before this method returns.
    return ViewDataBinding.<DialogContactDeleteBinding>inflateInternal(inflater, R.layout.dialog_contact_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContactDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContactDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<DialogContactDeleteBinding>inflateInternal(inflater, R.layout.dialog_contact_delete, null, false, component);
  }

  @NonNull
  public static DialogContactDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContactDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the base bind creates, and the result is cast to this
    // type.
    return (DialogContactDeleteBinding)bind(component, view, R.layout.dialog_contact_delete);
  }
}
