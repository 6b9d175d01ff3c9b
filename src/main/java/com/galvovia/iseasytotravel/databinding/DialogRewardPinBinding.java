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
import android.view.View.OnClickListener;
import android.widget.TextView;

public abstract class DialogRewardPinBinding extends ViewDataBinding {
    @NonNull
    public final TextView rewadShiping;
    @Bindable
    protected OnClickListener mOnClickClose;
    @Bindable
    protected OnClickListener mOnClickConfirm;
    @Bindable
    protected OnClickListener mOnClickPay;

    protected DialogRewardPinBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rewadShiping) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewadShiping = rewadShiping;
    }

    public abstract void setOnClickClose(@Nullable OnClickListener onClickClose);

    @Nullable
    public OnClickListener getOnClickClose() {
        return mOnClickClose;
    }

    public abstract void setOnClickConfirm(@Nullable OnClickListener onClickConfirm);

    @Nullable
    public OnClickListener getOnClickConfirm() {
        return mOnClickConfirm;
    }

    public abstract void setOnClickPay(@Nullable OnClickListener onClickPay);

    @Nullable
    public OnClickListener getOnClickPay() {
        return mOnClickPay;
    }

    @NonNull
    public static DialogRewardPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogRewardPinBinding>inflateInternal(inflater, R.layout.dialog_reward_pin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRewardPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRewardPinBinding bind(@NonNull View view) {
        return (DialogRewardPinBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_reward_pin);
    }
}
