/*
 * Creates bindings for the item_via_sta layout, either by inflating it through the default binding
 * component, optionally attached to a parent, or by wrapping a view that was already inflated. The
 * type exposes no views or variables.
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

public abstract class ItemViaStaBinding extends ViewDataBinding {
  public ItemViaStaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemViaStaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemViaStaBinding>inflateInternal(inflater, R.layout.item_via_sta, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemViaStaBinding bind(@NonNull View view) {
    // The layout id selects the binding to build, and the result is cast to this type.
    return (ItemViaStaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_via_sta);
  }
}
