/*
 * Abstract binding for the item_his_planning row. It exposes two text views, tvStasta and
 * tvEndsta, for the caller to fill, and declares no bindable variables. inflate and bind both use
 * the default DataBindingComponent and cast the generic result to this type.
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

public abstract class ItemHisPlanningBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEndsta;

  @NonNull
  public final TextView tvStasta;

  public ItemHisPlanningBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEndsta, TextView tvStasta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEndsta = tvEndsta;
    this.tvStasta = tvStasta;
  }

  @NonNull
  public static ItemHisPlanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHisPlanningBinding>inflateInternal(inflater, R.layout.item_his_planning, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view inflated from item_his_planning. That layout id is passed so the matching
   * binding class is chosen.
   */
  public static ItemHisPlanningBinding bind(@NonNull View view) {
    return (ItemHisPlanningBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_his_planning);
  }
}
