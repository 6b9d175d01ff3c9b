/*
 * Typed binding for the activity_line_detail layout. inflate creates the views and bind wraps a
 * view already inflated from that layout, both using the default binding component. The binding
 * holds the rvLineDetail list view and two bindable variables, a LineDetailActivity click target
 * and a LineDetailViewModel. Callers change the variables only through the abstract setters, which
 * the concrete subclass implements; the getters return whatever was last stored, possibly null.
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
import com.galvovia.iseasytotravel.module.travel.LineDetailActivity;
import com.galvovia.iseasytotravel.module.travel.LineDetailViewModel;

public abstract class ActivityLineDetailBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the inflated layout, so the same view serves
   * the binding's whole life.
   */
  @NonNull
  public final RecyclerView rvLineDetail;

  /**
   * Activity stored as the click target; the subclass reads it when it binds the click handler.
   */
  @Bindable
  protected LineDetailActivity mOnClickListener;

  @Bindable
  protected LineDetailViewModel mViewModel;

  public ActivityLineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLineDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLineDetail = rvLineDetail;
  }

  public abstract void setOnClickListener(@Nullable LineDetailActivity onClickListener);

  @Nullable
  public LineDetailActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable LineDetailViewModel viewModel);

  @Nullable
  public LineDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLineDetailBinding>inflateInternal(inflater, R.layout.activity_line_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_line_detail and carries that layout's
   * binding tags.
   */
  public static ActivityLineDetailBinding bind(@NonNull View view) {
    return (ActivityLineDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_line_detail);
  }
}
