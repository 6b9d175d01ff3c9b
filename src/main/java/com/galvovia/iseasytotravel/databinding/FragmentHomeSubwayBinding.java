/*
 * Maps the fragment_home_subway layout onto typed references to a LinearLayout, two ImageViews and
 * a WebView, plus three bindable variables: an AppViewModel, a HomeSubwayFragment stored as the
 * click listener, and a HomeSubwayViewModel. The inflate overloads build the layout from its
 * resource id, and bind wraps a view already inflated from it. Overloads lacking a component
 * argument supply DataBindingUtil's default and forward. Setters are abstract and left to a
 * concrete subclass; getters return the protected fields, which are null until assigned.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.subway.AppViewModel;
import com.galvovia.iseasytotravel.module.subway.HomeSubwayFragment;
import com.galvovia.iseasytotravel.module.subway.HomeSubwayViewModel;

public abstract class FragmentHomeSubwayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dayWeatherLeftLl;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView weatherIconQmui;

  @NonNull
  public final WebView webView;

  @Bindable
  protected AppViewModel mAppViewModel;

  /**
   * Typed as the fragment class itself, not a listener interface, so only a HomeSubwayFragment can
   * be stored here.
   */
  @Bindable
  protected HomeSubwayFragment mOnClickListener;

  @Bindable
  protected HomeSubwayViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the view names, and both ImageViews share a type.
   * Swapping ivVip and weatherIconQmui at a call site would still compile but bind the wrong
   * views.
   */
  public FragmentHomeSubwayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dayWeatherLeftLl, ImageView ivVip, ImageView weatherIconQmui, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayWeatherLeftLl = dayWeatherLeftLl;
    this.ivVip = ivVip;
    this.weatherIconQmui = weatherIconQmui;
    this.webView = webView;
  }

  public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

  @Nullable
  public AppViewModel getAppViewModel() {
    return mAppViewModel;
  }

  public abstract void setOnClickListener(@Nullable HomeSubwayFragment onClickListener);

  @Nullable
  public HomeSubwayFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable HomeSubwayViewModel viewModel);

  @Nullable
  public HomeSubwayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeSubwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeSubwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSubwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home_subway; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHomeSubwayBinding>inflateInternal(inflater, R.layout.fragment_home_subway, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSubwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a parentless view, so the caller must attach it.
    return ViewDataBinding.<FragmentHomeSubwayBinding>inflateInternal(inflater, R.layout.fragment_home_subway, null, false, component);
  }

  public static FragmentHomeSubwayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSubwayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (FragmentHomeSubwayBinding)bind(component, view, R.layout.fragment_home_subway);
  }
}
