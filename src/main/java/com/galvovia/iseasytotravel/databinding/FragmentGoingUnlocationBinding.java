/*
 * Maps the fragment_going_unlocation layout onto typed references to four of its views and two
 * bindable variables, a HomeHeadTabFragment page and a HomeHeadTabViewModel. Instances come from
 * the inflate overloads, which build the layout from its resource id, or from bind, which wraps a
 * view already inflated from that layout. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the one that takes it. The variable
 * setters are abstract, so a concrete subclass decides how values are stored, while the getters
 * only read the protected fields.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.home.HomeHeadTabFragment;
import com.galvovia.iseasytotravel.module.home.HomeHeadTabViewModel;

public abstract class FragmentGoingUnlocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomLocationActv;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView middleActv;

  /**
   * Read by getPage; as an object field it is null until something assigns it.
   */
  @Bindable
  protected HomeHeadTabFragment mPage;

  @Bindable
  protected HomeHeadTabViewModel mViewModel;

  /**
   * The superclass takes the component, root view and local field count first; the views then land
   * in final fields, so they stay fixed for the life of the binding.
   */
  public FragmentGoingUnlocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomLocationActv, TextView headerTitle, LinearLayout ll1, TextView middleActv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLocationActv = bottomLocationActv;
    this.headerTitle = headerTitle;
    this.ll1 = ll1;
    this.middleActv = middleActv;
  }

  public abstract void setPage(@Nullable HomeHeadTabFragment page);

  @Nullable
  public HomeHeadTabFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomeHeadTabViewModel viewModel);

  @Nullable
  public HomeHeadTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGoingUnlocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoingUnlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoingUnlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the returned root view is
    // left for the caller to add.
    return ViewDataBinding.<FragmentGoingUnlocationBinding>inflateInternal(inflater, R.layout.fragment_going_unlocation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGoingUnlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a parentless view with no container layout parameters.
    return ViewDataBinding.<FragmentGoingUnlocationBinding>inflateInternal(inflater, R.layout.fragment_going_unlocation, null, false, component);
  }

  public static FragmentGoingUnlocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoingUnlocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoingUnlocationBinding)bind(component, view, R.layout.fragment_going_unlocation);
  }
}
