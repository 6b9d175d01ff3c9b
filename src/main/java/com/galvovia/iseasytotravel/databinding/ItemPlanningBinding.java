/*
 * Exposes a planning row's way list and two text views, and creates bindings for the item_planning
 * layout. inflate builds the views through the default binding component and can attach them to a
 * parent. bind wraps a view that was already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvovia.iseasytotravel.R;

public abstract class ItemPlanningBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWay;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvXydurtime;

  /**
   * Keeps the given views as final fields. The caller passes them already looked up from the
   * layout, in the order list, info text, duration text.
   */
  public ItemPlanningBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvWay, TextView tvInfo, TextView tvXydurtime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWay = rvWay;
    this.tvInfo = tvInfo;
    this.tvXydurtime = tvXydurtime;
  }

  @NonNull
  public static ItemPlanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPlanningBinding>inflateInternal(inflater, R.layout.item_planning, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPlanningBinding bind(@NonNull View view) {
    // The layout id tells the lookup which binding to build for the view, and the result is cast
    // to this type.
    return (ItemPlanningBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_planning);
  }
}
