/*
 * Creates bindings for the item_sta layout, either by inflating it through the default binding
 * component or by wrapping a view that was already inflated. The type exposes no views or
 * variables of its own.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovia.iseasytotravel.R;

public abstract class ItemStaBinding extends ViewDataBinding {
  public ItemStaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemStaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemStaBinding>inflateInternal(inflater, R.layout.item_sta, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStaBinding bind(@NonNull View view) {
    // The layout id selects the binding to build, and the result is cast to this type.
    return (ItemStaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sta);
  }
}
