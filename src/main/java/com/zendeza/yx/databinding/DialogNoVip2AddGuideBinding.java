/*
 * Holds final references to the cancel and confirm TextViews of the dialog_no_vip_2_add_guide
 * layout and provides static inflate and bind entry points. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The deprecated ones call
 * inflateInternal or the base bind with this layout's id. Both views are supplied once, by the
 * subclass, through the protected constructor.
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

public abstract class DialogNoVip2AddGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  /**
   * Cancel comes before confirm. Subclasses must order their arguments to match.
   */
  protected DialogNoVip2AddGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelView,
      TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.confirmView = confirmView;
  }

  @NonNull
  public static DialogNoVip2AddGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoVip2AddGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged. A null root gives the inflated views no
    // parent.
    return ViewDataBinding.<DialogNoVip2AddGuideBinding>inflateInternal(inflater, R.layout.dialog_no_vip_2_add_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoVip2AddGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoVip2AddGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attaching, leaving placement to the caller.
    return ViewDataBinding.<DialogNoVip2AddGuideBinding>inflateInternal(inflater, R.layout.dialog_no_vip_2_add_guide, null, false, component);
  }

  @NonNull
  public static DialogNoVip2AddGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoVip2AddGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to build the matching binding for the view, and the result
    // is cast to this type.
    return (DialogNoVip2AddGuideBinding)bind(component, view, R.layout.dialog_no_vip_2_add_guide);
  }
}
