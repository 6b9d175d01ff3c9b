/*
 * Holds a route row's arrow image and route-name text, and builds bindings for the item_way
 * layout. inflate creates the views through the default binding component and can attach them to a
 * parent. bind wraps a view that was already inflated.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovia.iseasytotravel.R;

public abstract class ItemWayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRouteArrow;

  @NonNull
  public final TextView tvRouteName;

  /**
   * The arrow image comes before the name text in the argument list, and subclasses must pass the
   * views in that order.
   */
  public ItemWayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRouteArrow, TextView tvRouteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRouteArrow = ivRouteArrow;
    this.tvRouteName = tvRouteName;
  }

  @NonNull
  public static ItemWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemWayBinding>inflateInternal(inflater, R.layout.item_way, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWayBinding bind(@NonNull View view) {
    // The layout id selects the binding to build, and the result is cast to this type.
    return (ItemWayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_way);
  }
}
