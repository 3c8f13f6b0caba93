/*
 * Binding for the dialog_friend_setting layout that exposes ten of its views as final fields: a
 * close image, remark text and frame, two text and switch pairs, a shield linear layout, and
 * delete and cancel text views. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_friend_setting, and the concrete
 * subclass supplies the views through the protected constructor.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.sd.lib.widget.SwitchButton;
import com.zendeza.yx.R;

public abstract class DialogFriendSettingBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView cancelTextView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * deleteLayout is a BLTextView, so callers can use its text methods directly without a cast.
   */
  @NonNull
  public final BLTextView deleteLayout;

  /**
   * emergencyState and shieldState are both SwitchButton, the only two fields of that type.
   */
  @NonNull
  public final SwitchButton emergencyState;

  @NonNull
  public final TextView emergencyStateTextView;

  @NonNull
  public final BLFrameLayout remarkLayout;

  @NonNull
  public final TextView remarkTextView;

  @NonNull
  public final BLLinearLayout shieldLayout;

  @NonNull
  public final SwitchButton shieldState;

  @NonNull
  public final TextView stateTextView;

  /**
   * The parameters follow field-name order, not layout order, and several share a type: three
   * TextViews, two SwitchButtons and two BLTextViews. Swapping any two parameters of the same type
   * compiles and silently binds the wrong view.
   */
  protected DialogFriendSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView cancelTextView, ImageView closeImageView, BLTextView deleteLayout,
      SwitchButton emergencyState, TextView emergencyStateTextView, BLFrameLayout remarkLayout,
      TextView remarkTextView, BLLinearLayout shieldLayout, SwitchButton shieldState,
      TextView stateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTextView = cancelTextView;
    this.closeImageView = closeImageView;
    this.deleteLayout = deleteLayout;
    this.emergencyState = emergencyState;
    this.emergencyStateTextView = emergencyStateTextView;
    this.remarkLayout = remarkLayout;
    this.remarkTextView = remarkTextView;
    this.shieldLayout = shieldLayout;
    this.shieldState = shieldState;
    this.stateTextView = stateTextView;
  }

  @NonNull
  public static DialogFriendSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the returned tree has
    // no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFriendSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogFriendSettingBinding>inflateInternal(inflater, R.layout.dialog_friend_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFriendSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFriendSettingBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<DialogFriendSettingBinding>inflateInternal(inflater, R.layout.dialog_friend_setting, null, false, component);
  }

  public static DialogFriendSettingBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_friend_setting inflation for the cast in the overload
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFriendSettingBinding bind(@NonNull View view, Object component) {
    return (DialogFriendSettingBinding)bind(component, view, R.layout.dialog_friend_setting);
  }
}
