/*
 * Typed binding for the activity_line_search layout. It exposes the rvLineSearch list view and two
 * bindable variables, a LineSearchActivity click target and a LineSearchViewModel. inflate creates
 * the views and bind wraps an already inflated view, both with the default binding component. A
 * concrete subclass implements the two setters, and the getters return the stored values
 * unchanged.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.travel.LineSearchActivity;
import com.galvovia.iseasytotravel.module.travel.LineSearchViewModel;

public abstract class ActivityLineSearchBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the inflated layout.
   */
  @NonNull
  public final RecyclerView rvLineSearch;

  /**
   * Holds the value last passed to setOnClickListener; it may be null.
   */
  @Bindable
  protected LineSearchActivity mOnClickListener;

  @Bindable
  protected LineSearchViewModel mViewModel;

  public ActivityLineSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLineSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLineSearch = rvLineSearch;
  }

  public abstract void setOnClickListener(@Nullable LineSearchActivity onClickListener);

  @Nullable
  public LineSearchActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable LineSearchViewModel viewModel);

  @Nullable
  public LineSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ActivityLineSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLineSearchBinding>inflateInternal(inflater, R.layout.activity_line_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_line_search.
   */
  public static ActivityLineSearchBinding bind(@NonNull View view) {
    return (ActivityLineSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_line_search);
  }
}
