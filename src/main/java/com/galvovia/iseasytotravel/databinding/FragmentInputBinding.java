/*
 * Maps the fragment_input layout onto typed references to eight views, plus two bindable
 * variables, an InputFragment page and an InputViewModel. The views are an ad view, a text input,
 * three LinearLayouts, two RecyclerViews and a button. Instances come from the inflate overloads,
 * built from the layout's resource id, or from bind on an already inflated view. Overloads without
 * a component argument use DataBindingUtil's default and forward to the ones that take it. Setters
 * are abstract and left to a concrete subclass; getters read the protected fields.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.planning.InputFragment;
import com.galvovia.iseasytotravel.module.planning.InputViewModel;

public abstract class FragmentInputBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final EditText inputContentEt;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final AppCompatButton searchResultBtn;

  @Bindable
  protected InputFragment mPage;

  @Bindable
  protected InputViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of their names. llClear, llHistory and llInput are all
   * LinearLayouts, and the two RecyclerViews share a type, so a misordered call compiles yet binds
   * the wrong views.
   */
  public FragmentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, EditText inputContentEt, LinearLayout llClear,
      LinearLayout llHistory, LinearLayout llInput, RecyclerView recyclerViewHistory,
      RecyclerView recyclerViewSearch, AppCompatButton searchResultBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.inputContentEt = inputContentEt;
    this.llClear = llClear;
    this.llHistory = llHistory;
    this.llInput = llInput;
    this.recyclerViewHistory = recyclerViewHistory;
    this.recyclerViewSearch = recyclerViewSearch;
    this.searchResultBtn = searchResultBtn;
  }

  public abstract void setPage(@Nullable InputFragment page);

  /**
   * Returns the field as it is, so it is null before any page has been set.
   */
  @Nullable
  public InputFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable InputViewModel viewModel);

  @Nullable
  public InputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_input under root; attachToRoot true adds the result to root
    // immediately.
    return ViewDataBinding.<FragmentInputBinding>inflateInternal(inflater, R.layout.fragment_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a parentless view, so the caller attaches it.
    return ViewDataBinding.<FragmentInputBinding>inflateInternal(inflater, R.layout.fragment_input, null, false, component);
  }

  public static FragmentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view's binding is of another type.
    return (FragmentInputBinding)bind(component, view, R.layout.fragment_input);
  }
}
