/*
 * Declares the typed view handles of the dialog_navigation_app_pick layout and the static ways to
 * obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and bind goes through ViewDataBinding's bind lookup. Both return an instance whose fields the
 * subclass constructor filled. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent and forward to the deprecated forms.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sd.lib.R;

public abstract class DialogNavigationAppPickBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * The view fields are final, so they are set once here and keep pointing at the same views for
   * the binding's lifetime.
   */
  protected DialogNavigationAppPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTextView,
      RecyclerView listRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTextView = cancelTextView;
    this.listRecyclerView = listRecyclerView;
  }

  @NonNull
  public static DialogNavigationAppPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNavigationAppPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the returned root is not
    // yet added to it.
    return ViewDataBinding.<DialogNavigationAppPickBinding>inflateInternal(inflater, R.layout.dialog_navigation_app_pick, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNavigationAppPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNavigationAppPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout params declared on the root element are not resolved against
    // any container.
    return ViewDataBinding.<DialogNavigationAppPickBinding>inflateInternal(inflater, R.layout.dialog_navigation_app_pick, null, false, component);
  }

  @NonNull
  public static DialogNavigationAppPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNavigationAppPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a dialog_navigation_app_pick layout.
    return (DialogNavigationAppPickBinding)bind(component, view, R.layout.dialog_navigation_app_pick);
  }
}
