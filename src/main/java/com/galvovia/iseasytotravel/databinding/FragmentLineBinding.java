/*
 * Maps the fragment_line layout onto a single typed ad view reference and two bindable variables,
 * a LineFragment held as the click listener and a LineViewModel. The inflate overloads build the
 * layout from its resource id, and bind wraps an already inflated view. Those without a component
 * argument pass DataBindingUtil's default on. Setters are abstract and belong to a concrete
 * subclass; getters return the fields, which are null until assigned.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.travel.LineFragment;
import com.galvovia.iseasytotravel.module.travel.LineViewModel;

public abstract class FragmentLineBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView nativeAdView;

  /**
   * Typed as the fragment class rather than a listener interface, so only a LineFragment fits.
   */
  @Bindable
  protected LineFragment mOnClickListener;

  @Bindable
  protected LineViewModel mViewModel;

  /**
   * Only nativeAdView is kept here, in a final field that cannot be reassigned. The superclass
   * stores the component, root and local field count before that assignment runs.
   */
  public FragmentLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
  }

  public abstract void setOnClickListener(@Nullable LineFragment onClickListener);

  @Nullable
  public LineFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable LineViewModel viewModel);

  @Nullable
  public LineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentLineBinding>inflateInternal(inflater, R.layout.fragment_line, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the inflated view unattached for the caller to place.
    return ViewDataBinding.<FragmentLineBinding>inflateInternal(inflater, R.layout.fragment_line, null, false, component);
  }

  public static FragmentLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException when the view's binding is of another type.
    return (FragmentLineBinding)bind(component, view, R.layout.fragment_line);
  }
}
