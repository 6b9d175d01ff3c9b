/*
 * Holds typed references to the five views of the fragment_vip layout: a back text, a pay button,
 * two payment radio buttons and a list. It declares no bindable variables. Instances come from the
 * static inflate or bind factories, which pass the layout id to the data binding library, and the
 * concrete subclass fills the fields through the protected constructor.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galvovia.iseasytotravel.R;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final RadioButton payQq;

  @NonNull
  public final RadioButton payWechat;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the located views in a fixed order: back text, pay button, first radio,
   * second radio, list. The count of observable local fields goes to the base class unchanged.
   */
  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, TextView btnPay, RadioButton payQq, RadioButton payWechat, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnPay = btnPay;
    this.payQq = payQq;
    this.payWechat = payWechat;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    // Checks the view against R.layout.fragment_vip using the default component, then casts the
    // result.
    return (FragmentVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vip);
  }
}
