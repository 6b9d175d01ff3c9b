/*
 * Base binding for the decision layout. It exposes the start button and two images as final fields
 * and holds the page and view model as bindable variables, whose setters subclasses supply.
 * Instances are created either by inflating fragment_decision or by binding a view that already
 * exists.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvovia.iseasytotravel.R;

public abstract class FragmentDecisionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivStart;

  @Bindable
  protected com.galvovia.iseasytotravel.module.decision.DecisionFragment mPage;

  @Bindable
  protected com.galvovia.iseasytotravel.module.decision.DecisionViewModel mViewModel;

  /**
   * The three views are resolved by the subclass before this constructor runs and are fixed from
   * then on.
   */
  protected FragmentDecisionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnStart, ImageView ivRotate, ImageView ivStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.ivRotate = ivRotate;
    this.ivStart = ivStart;
  }

  public abstract void setPage(@Nullable com.galvovia.iseasytotravel.module.decision.DecisionFragment page);

  @Nullable
  public com.galvovia.iseasytotravel.module.decision.DecisionFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.galvovia.iseasytotravel.module.decision.DecisionViewModel viewModel);

  @Nullable
  public com.galvovia.iseasytotravel.module.decision.DecisionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDecisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and without attaching, so the caller adds the root
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal uses the default DataBindingComponent, so any component set globally through
    // DataBindingUtil applies here as well.
    return ViewDataBinding.<FragmentDecisionBinding>inflateInternal(inflater, R.layout.fragment_decision, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDecisionBinding bind(@NonNull View view) {
    // The cast succeeds only for a view inflated from fragment_decision, because bind resolves the
    // subclass from that layout id.
    return (FragmentDecisionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_decision);
  }
}
