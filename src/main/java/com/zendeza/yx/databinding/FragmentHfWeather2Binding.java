/*
 * Exposes the seventeen views of fragment_hf_weather2 as typed, final fields. The views are an
 * ImageView, two LinearLayouts, a SmartRefreshLayout, two RecyclerViews and eleven TextViews. The
 * static inflate and bind methods resolve DataBindingUtil's default component and delegate to
 * ViewDataBinding with R.layout.fragment_hf_weather2, which creates the concrete subclass. That
 * subclass passes the layout's root as refresh, so this object has no separate root field. Each
 * field is assigned once, in the constructor, and holds its view for the life of the tree.
 */
package com.zendeza.yx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendeza.yx.R;

public abstract class FragmentHfWeather2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llHumidity;

  @NonNull
  public final LinearLayout llWindPower;

  /**
   * Also the layout's root view: the subclass fills it from slot 0, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The two lists are separate views. Each needs its own adapter, set by the caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvHourly;

  @NonNull
  public final TextView tvAirInfo;

  /**
   * Plain TextViews such as this one carry no bound expressions, so the caller must set their text
   * directly.
   */
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOldTime;

  @NonNull
  public final TextView tvPrecipitation;

  @NonNull
  public final TextView tvTempHeightLow;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWindDirection;

  @NonNull
  public final TextView tvWindPower;

  /**
   * The parameter order is alphabetical by field name, for example tvTempHeightLow before
   * tvTemperature. The subclass must cast its slots in exactly this order.
   */
  protected FragmentHfWeather2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation,
      LinearLayout llHumidity,
      LinearLayout llWindPower,
      SmartRefreshLayout refresh,
      RecyclerView rv,
      RecyclerView rvHourly,
      TextView tvAirInfo,
      TextView tvCity,
      TextView tvHumidity,
      TextView tvInfo,
      TextView tvOldTime,
      TextView tvPrecipitation,
      TextView tvTempHeightLow,
      TextView tvTemperature,
      TextView tvWeek,
      TextView tvWindDirection,
      TextView tvWindPower) {
    // The base constructor runs first and receives the local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.llHumidity = llHumidity;
    this.llWindPower = llWindPower;
    this.refresh = refresh;
    this.rv = rv;
    this.rvHourly = rvHourly;
    this.tvAirInfo = tvAirInfo;
    this.tvCity = tvCity;
    this.tvHumidity = tvHumidity;
    this.tvInfo = tvInfo;
    this.tvOldTime = tvOldTime;
    this.tvPrecipitation = tvPrecipitation;
    this.tvTempHeightLow = tvTempHeightLow;
    this.tvTemperature = tvTemperature;
    this.tvWeek = tvWeek;
    this.tvWindDirection = tvWindDirection;
    this.tvWindPower = tvWindPower;
  }

  @NonNull
  public static FragmentHfWeather2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path that shares the single inflateInternal call below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHfWeather2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding. With attachToRoot false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentHfWeather2Binding>inflateInternal(inflater, R.layout.fragment_hf_weather2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHfWeather2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHfWeather2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentHfWeather2Binding>inflateInternal(inflater, R.layout.fragment_hf_weather2, null, false, component);
  }

  @NonNull
  public static FragmentHfWeather2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHfWeather2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast relies on the binding for fragment_hf_weather2 being a
    // subclass of this type.
    return (FragmentHfWeather2Binding)bind(component, view, R.layout.fragment_hf_weather2);
  }
}
