/*
 * Abstract binding for the item_line_detail row. It exposes a single tvStep text view that callers
 * fill directly, since no bindable variable is declared. inflate and bind go through the default
 * DataBindingComponent and cast the result to this type.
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

public abstract class ItemLineDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStep;

  public ItemLineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStep = tvStep;
  }

  @NonNull
  public static ItemLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLineDetailBinding>inflateInternal(inflater, R.layout.item_line_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Intended for a view already inflated from item_line_detail. That layout id selects the binding
   * class.
   */
  public static ItemLineDetailBinding bind(@NonNull View view) {
    return (ItemLineDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_line_detail);
  }
}
