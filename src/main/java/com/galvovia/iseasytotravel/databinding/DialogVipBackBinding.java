/*
 * Typed binding for the dialog_vip_back layout. It holds a GoodInfo as the view model and four
 * bindable click listeners: close, pay, QQ and WeChat. inflate creates the views and bind wraps a
 * view already inflated from this layout, both using the default binding component. A concrete
 * subclass implements the setters and maps each value onto its view, while the getters return the
 * stored values unchanged.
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

public abstract class DialogVipBackBinding extends ViewDataBinding {
  /**
   * The subclass reads the goods item to build the price text; null leaves the text empty.
   */
  @Bindable
  protected com.welsalia.common.data.bean.GoodInfo mViewModel;

  /**
   * Close handler, attached by the subclass to one of its tagged views.
   */
  @Bindable
  protected View.OnClickListener mOnClickClose;

  @Bindable
  protected View.OnClickListener mOnClickPay;

  /**
   * The QQ and WeChat handlers are separate variables, so each can be set or cleared on its own.
   */
  @Bindable
  protected View.OnClickListener mOnClickQq;

  @Bindable
  protected View.OnClickListener mOnClickWechat;

  /**
   * Exposes no view fields, so views are reached only through the bound variables.
   */
  protected DialogVipBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setters are abstract; the subclass decides how a change is scheduled for the next binding
   * pass.
   */
  public abstract void setViewModel(@Nullable com.welsalia.common.data.bean.GoodInfo viewModel);

  @Nullable
  public com.welsalia.common.data.bean.GoodInfo getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickClose(@Nullable View.OnClickListener onClickClose);

  @Nullable
  public View.OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  public abstract void setOnClickPay(@Nullable View.OnClickListener onClickPay);

  @Nullable
  public View.OnClickListener getOnClickPay() {
    return mOnClickPay;
  }

  public abstract void setOnClickQq(@Nullable View.OnClickListener onClickQq);

  @Nullable
  public View.OnClickListener getOnClickQq() {
    return mOnClickQq;
  }

  public abstract void setOnClickWechat(@Nullable View.OnClickListener onClickWechat);

  @Nullable
  public View.OnClickListener getOnClickWechat() {
    return mOnClickWechat;
  }

  /**
   * Inflates with no parent and no attaching, which suits content that the caller places itself.
   */
  @NonNull
  public static DialogVipBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogVipBackBinding>inflateInternal(inflater, R.layout.dialog_vip_back, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVipBackBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from dialog_vip_back.
    return (DialogVipBackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_back);
  }
}
