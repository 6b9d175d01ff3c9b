/*
 * Abstract binding for the planning layout. It holds final references to the ad container, the
 * change, query, clear and history views, two recycler views, and the start and end text views,
 * plus one bindable planning page. The static inflate and bind methods both go through the
 * fragment_planning layout id and the default binding component, and the result is cast to this
 * type. setPage is abstract, so the concrete subclass decides how a new page leads to a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.planning.PlanningFragment;

public abstract class FragmentPlanningBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final View btnChange;

  @NonNull
  public final View btnQuire;

  @NonNull
  public final View llClear;

  @NonNull
  public final View llHistory;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final RecyclerView recyclerViewPlanning;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * Only a subclass's setPage writes this field, so getPage returns null until a page has been
   * set.
   */
  @Bindable
  protected PlanningFragment mPage;

  public FragmentPlanningBinding(Object _bindingComponent, View _root, int _localFieldCount, ATNativeAdView adContainer, View btnChange, View btnQuire, View llClear, View llHistory, RecyclerView recyclerViewHistory, RecyclerView recyclerViewPlanning, TextView tvEnd, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnChange = btnChange;
    this.btnQuire = btnQuire;
    this.llClear = llClear;
    this.llHistory = llHistory;
    this.recyclerViewHistory = recyclerViewHistory;
    this.recyclerViewPlanning = recyclerViewPlanning;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  public abstract void setPage(@Nullable PlanningFragment page);

  @Nullable
  public PlanningFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentPlanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // inflated view stays detached. With attachToRoot true, the view is added to root.
    return ViewDataBinding.<FragmentPlanningBinding>inflateInternal(inflater, R.layout.fragment_planning, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPlanningBinding bind(@NonNull View view) {
    // Works only on a view tree inflated from fragment_planning, because the cast assumes that
    // layout id produced this binding type.
    return (FragmentPlanningBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_planning);
  }
}
