/*
 * Abstract binding for activity_about_us: it keeps final references to the logo, the text rows and
 * the included title bar, and each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_about_us, leaving the choice of
 * concrete class to the mapper. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.sd.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sd.lib.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView beianTextView;

  @NonNull
  public final TextView checkTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView privacyTextView;

  @NonNull
  public final TextView sdkTextView;

  /**
   * A nested binding for the included title layout rather than a view; its views are reached
   * through it.
   */
  @NonNull
  public final TitleTopBlackBinding titleLayout;

  @NonNull
  public final TextView userTextView;

  @NonNull
  public final TextView versionTextView;

  /**
   * Parameters come in alphabetical order, not layout order; six are TextViews, so a subclass
   * passing two in the wrong order still compiles but binds the wrong view.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beianTextView,
      TextView checkTextView,
      ImageView logoImageView,
      TextView privacyTextView,
      TextView sdkTextView,
      TitleTopBlackBinding titleLayout,
      TextView userTextView,
      TextView versionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beianTextView = beianTextView;
    this.checkTextView = checkTextView;
    this.logoImageView = logoImageView;
    this.privacyTextView = privacyTextView;
    this.sdkTextView = sdkTextView;
    this.titleLayout = titleLayout;
    this.userTextView = userTextView;
    this.versionTextView = versionTextView;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies its
   * layout params.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the layout's root view are not turned into
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper returns an ActivityAboutUsBinding for this layout id.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
