/*
 * Abstract binding for the item_line_search result row. It exposes a line name text and a line
 * info text that callers set directly, since no bindable variable is declared. inflate and bind
 * use the default DataBindingComponent and cast the generic result to this type.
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

public abstract class ItemLineSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLineInfo;

  @NonNull
  public final TextView tvLineName;

  public ItemLineSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLineInfo, TextView tvLineName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLineInfo = tvLineInfo;
    this.tvLineName = tvLineName;
  }

  /**
   * When attachToRoot is true the inflated view is added to root, so root must then be non-null.
   */
  @NonNull
  public static ItemLineSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLineSearchBinding>inflateInternal(inflater, R.layout.item_line_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLineSearchBinding bind(@NonNull View view) {
    return (ItemLineSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_line_search);
  }
}
