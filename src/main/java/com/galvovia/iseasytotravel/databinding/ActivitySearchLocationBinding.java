/*
 * Typed binding for the activity_search_location layout. It exposes the etSearch input field, the
 * rvList list view and two bindable variables, a SearchLocationActivity click target and a
 * SearchLocationViewModel. inflate creates the views and bind wraps a view already inflated from
 * this layout, both using the default binding component. The abstract setters are implemented by a
 * concrete subclass, and the getters return the last stored value, possibly null.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.travel.SearchLocationActivity;
import com.galvovia.iseasytotravel.module.travel.SearchLocationViewModel;

public abstract class ActivitySearchLocationBinding extends ViewDataBinding {
  /**
   * Final input field resolved once at construction; callers read or watch its text directly,
   * because no variable is bound to it here.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * Final list view resolved once at construction from the inflated layout.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Activity stored as the click target; the subclass reads it when binding the click handler.
   */
  @Bindable
  protected SearchLocationActivity mOnClickListener;

  @Bindable
  protected SearchLocationViewModel mViewModel;

  public ActivitySearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvList = rvList;
  }

  public abstract void setOnClickListener(@Nullable SearchLocationActivity onClickListener);

  @Nullable
  public SearchLocationActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable SearchLocationViewModel viewModel);

  @Nullable
  public SearchLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is passed, so the layout uses no custom component.
    return ViewDataBinding.<ActivitySearchLocationBinding>inflateInternal(inflater, R.layout.activity_search_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchLocationBinding bind(@NonNull View view) {
    // The cast assumes the view carries this layout's binding tags.
    return (ActivitySearchLocationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_location);
  }
}
