/*
 * Gives a search-result row its address and name text views, and builds bindings for the
 * item_search_location layout. inflate creates the views through the default binding component and
 * attaches them to the parent only when attachToRoot is true. bind wraps a view that was already
 * inflated.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovia.iseasytotravel.R;

public abstract class ItemSearchLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * tvAddress comes before tvName in the argument list, and subclasses must pass the views in that
   * order.
   */
  public ItemSearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAddress, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSearchLocationBinding>inflateInternal(inflater, R.layout.item_search_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchLocationBinding bind(@NonNull View view) {
    // The layout id selects which binding to build for the view, and the result is cast to this
    // type.
    return (ItemSearchLocationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_location);
  }
}
