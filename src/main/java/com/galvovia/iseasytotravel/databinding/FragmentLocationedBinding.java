/*
 * Maps the fragment_locationed layout onto typed references to twenty of its views, plus two
 * bindable variables, a HomeLocationedFragment page and a HomeLocationedViewModel. The views are a
 * NestedScrollView, a RecyclerView, an ImageView, a RelativeLayout, five LinearLayouts and eleven
 * TextViews. The inflate overloads build the layout from its resource id, and bind wraps a view
 * already inflated from it. Overloads without a component argument supply DataBindingUtil's
 * default and forward. Setters are abstract and left to a concrete subclass, and getters read the
 * protected fields.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.home.HomeLocationedFragment;
import com.galvovia.iseasytotravel.module.home.HomeLocationedViewModel;

public abstract class FragmentLocationedBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView appPageStateContainer;

  @NonNull
  public final TextView bottomLocationActv;

  @NonNull
  public final LinearLayout containFl;

  @NonNull
  public final TextView fengxiangTv;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RelativeLayout headerWeatherBg;

  @NonNull
  public final TextView kongqiTv;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout locationErrorLinear;

  @NonNull
  public final TextView locationErrorTv;

  @NonNull
  public final LinearLayout locationSuccessLinear;

  @NonNull
  public final TextView middleActv;

  @NonNull
  public final RecyclerView nearyStationBusRv;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView siduTv;

  @NonNull
  public final TextView tempetureRangeTv;

  @NonNull
  public final TextView tempetureTv;

  @NonNull
  public final ImageView weatherIconQmui;

  @NonNull
  public final LinearLayout weatherLl;

  @NonNull
  public final TextView weatherQingkuangTv;

  /**
   * Read by getPage; null until something assigns it.
   */
  @Bindable
  protected HomeLocationedFragment mPage;

  @Bindable
  protected HomeLocationedViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the view names, and eleven of them are TextViews.
   * Two swapped TextView arguments at a call site compile without error yet leave the fields
   * pointing at the wrong views.
   */
  public FragmentLocationedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView appPageStateContainer, TextView bottomLocationActv, LinearLayout containFl,
      TextView fengxiangTv, TextView headerTitle, RelativeLayout headerWeatherBg, TextView kongqiTv,
      LinearLayout ll1, LinearLayout locationErrorLinear, TextView locationErrorTv,
      LinearLayout locationSuccessLinear, TextView middleActv, RecyclerView nearyStationBusRv,
      TextView position, TextView siduTv, TextView tempetureRangeTv, TextView tempetureTv,
      ImageView weatherIconQmui, LinearLayout weatherLl, TextView weatherQingkuangTv) {
    // Runs before any field is set, since Java requires the superclass constructor first; the
    // views are then stored in final fields that cannot change afterward.
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.bottomLocationActv = bottomLocationActv;
    this.containFl = containFl;
    this.fengxiangTv = fengxiangTv;
    this.headerTitle = headerTitle;
    this.headerWeatherBg = headerWeatherBg;
    this.kongqiTv = kongqiTv;
    this.ll1 = ll1;
    this.locationErrorLinear = locationErrorLinear;
    this.locationErrorTv = locationErrorTv;
    this.locationSuccessLinear = locationSuccessLinear;
    this.middleActv = middleActv;
    this.nearyStationBusRv = nearyStationBusRv;
    this.position = position;
    this.siduTv = siduTv;
    this.tempetureRangeTv = tempetureRangeTv;
    this.tempetureTv = tempetureTv;
    this.weatherIconQmui = weatherIconQmui;
    this.weatherLl = weatherLl;
    this.weatherQingkuangTv = weatherQingkuangTv;
  }

  public abstract void setPage(@Nullable HomeLocationedFragment page);

  @Nullable
  public HomeLocationedFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomeLocationedViewModel viewModel);

  /**
   * Returns the field directly; no lookup or copy takes place.
   */
  @Nullable
  public HomeLocationedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLocationedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_locationed. attachToRoot true adds the view to root at once,
    // while false only borrows root's layout parameters.
    return ViewDataBinding.<FragmentLocationedBinding>inflateInternal(inflater, R.layout.fragment_locationed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLocationedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the caller gets a parentless view and must add it itself.
    return ViewDataBinding.<FragmentLocationedBinding>inflateInternal(inflater, R.layout.fragment_locationed, null, false, component);
  }

  public static FragmentLocationedBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so the caller need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationedBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for the view belongs to another layout's
    // class.
    return (FragmentLocationedBinding)bind(component, view, R.layout.fragment_locationed);
  }
}
