/*
 * Base type for a goods row bound to one GoodInfo bean. Subclasses store the bean through setBean,
 * and getBean returns it, or null until one is set. The one-argument inflate builds the
 * item_vip_good views with no parent and without attaching them. The three-argument inflate and
 * bind create or wrap views through the default binding component.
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
import com.galvovia.iseasytotravel.R;

public abstract class ItemVipGoodBinding extends ViewDataBinding {
  @Bindable
  protected com.welsalia.common.data.bean.GoodInfo mBean;

  protected ItemVipGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable com.welsalia.common.data.bean.GoodInfo bean);

  @Nullable
  public com.welsalia.common.data.bean.GoodInfo getBean() {
    return mBean;
  }

  @NonNull
  public static ItemVipGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the views come back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemVipGoodBinding>inflateInternal(inflater, R.layout.item_vip_good, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVipGoodBinding bind(@NonNull View view) {
    // The layout id selects the binding to build, and the result is cast to this type.
    return (ItemVipGoodBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vip_good);
  }
}
