/*
 * Base binding for fragmnet_simulated with no exposed views and two bindable variables, a
 * SimulatedCallFragment page and a SimulatedViewModel. The getters return the stored fields. The
 * abstract setters leave storage, dirty marking and rebinding to the subclass. Instances are
 * created through the inflate and bind factories keyed on the layout id.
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
import com.galvovia.iseasytotravel.R;

public abstract class FragmnetSimulatedBinding extends ViewDataBinding {
  @Bindable
  protected com.galvovia.iseasytotravel.module.travel.SimulatedCallFragment mPage;

  @Bindable
  protected com.galvovia.iseasytotravel.module.travel.SimulatedViewModel mViewModel;

  /**
   * No views are handed in, only the count of observable local fields.
   */
  protected FragmnetSimulatedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the page so its back navigation can be wired to a view.
   */
  public abstract void setPage(@Nullable com.galvovia.iseasytotravel.module.travel.SimulatedCallFragment page);

  @Nullable
  public com.galvovia.iseasytotravel.module.travel.SimulatedCallFragment getPage() {
    return mPage;
  }

  /**
   * Implementations must store the value in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable com.galvovia.iseasytotravel.module.travel.SimulatedViewModel viewModel);

  @Nullable
  public com.galvovia.iseasytotravel.module.travel.SimulatedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmnetSimulatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmnetSimulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragmnet_simulated and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmnetSimulatedBinding>inflateInternal(inflater, R.layout.fragmnet_simulated, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmnetSimulatedBinding bind(@NonNull View view) {
    return (FragmnetSimulatedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragmnet_simulated);
  }
}
