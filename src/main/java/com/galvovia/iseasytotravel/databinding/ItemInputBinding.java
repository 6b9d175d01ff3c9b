/*
 * Abstract binding for the item_input row, exposing an icon image and an address text. It has no
 * bindable variables, so callers set both views directly. inflate and bind use the default
 * DataBindingComponent and cast the generic result to this type.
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

public abstract class ItemInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  /**
   * The subclass passes in views it has already resolved, so both fields are set once and are
   * never null afterwards.
   */
  public ItemInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static ItemInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemInputBinding>inflateInternal(inflater, R.layout.item_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInputBinding bind(@NonNull View view) {
    return (ItemInputBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_input);
  }
}
