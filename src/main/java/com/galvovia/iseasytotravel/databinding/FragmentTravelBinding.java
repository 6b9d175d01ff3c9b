/*
 * Abstract binding for the travel layout. It exposes only the VIP text view and holds a bindable
 * TravelFragment page and TravelViewModel. Both setters are abstract for the concrete subclass,
 * and the getters return the stored fields, null until set. Inflation and binding go through the
 * fragment_travel layout id and the default binding component.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvovia.iseasytotravel.R;

public abstract class FragmentTravelBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolsVip;

  @Bindable
  protected com.galvovia.iseasytotravel.module.travel.TravelFragment mPage;

  @Bindable
  protected com.galvovia.iseasytotravel.module.travel.TravelViewModel mViewModel;

  protected FragmentTravelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView toolsVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolsVip = toolsVip;
  }

  public abstract void setPage(@Nullable com.galvovia.iseasytotravel.module.travel.TravelFragment page);

  @Nullable
  public com.galvovia.iseasytotravel.module.travel.TravelFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.galvovia.iseasytotravel.module.travel.TravelViewModel viewModel);

  @Nullable
  public com.galvovia.iseasytotravel.module.travel.TravelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and no attach, so the caller attaches the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTravelBinding>inflateInternal(inflater, R.layout.fragment_travel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTravelBinding bind(@NonNull View view) {
    // Valid only for a view tree inflated from fragment_travel.
    return (FragmentTravelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_travel);
  }
}
