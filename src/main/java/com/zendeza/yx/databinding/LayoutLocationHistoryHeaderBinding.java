/*
 * Exposes the phone EditText and the search TextView of layout_location_history_header, either by
 * inflating the layout or by binding an existing view tree. Both paths reach the library's
 * inflateInternal or bind, which chooses the concrete subclass from the layout id. The overloads
 * without a component only add DataBindingUtil's default component and delegate to the deprecated
 * forms.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.R;

public abstract class LayoutLocationHistoryHeaderBinding extends ViewDataBinding {
  /**
   * Filled from the view with id phone_editText, and searchTextView from search_textView. Both are
   * set once in the constructor.
   */
  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView searchTextView;

  protected LayoutLocationHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneEditText,
      TextView searchTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEditText = phoneEditText;
    this.searchTextView = searchTextView;
  }

  /**
   * Adds the tree to root only if attachToRoot is true and root is non-null. Otherwise the tree is
   * returned detached.
   */
  @NonNull
  public static LayoutLocationHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLocationHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationHistoryHeaderBinding>inflateInternal(inflater, R.layout.layout_location_history_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false mean the root's layout parameters from the XML are not resolved
   * against any container.
   */
  @Deprecated
  @NonNull
  public static LayoutLocationHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationHistoryHeaderBinding>inflateInternal(inflater, R.layout.layout_location_history_header, null, false, component);
  }

  @NonNull
  public static LayoutLocationHistoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a layout_location_history_header tree, and casts the library result to
   * this type.
   */
  @Deprecated
  @NonNull
  public static LayoutLocationHistoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLocationHistoryHeaderBinding)bind(component, view, R.layout.layout_location_history_header);
  }
}
