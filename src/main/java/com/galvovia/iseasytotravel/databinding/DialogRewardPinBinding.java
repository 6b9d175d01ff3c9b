/*
 * Typed binding for a dialog with one named TextView, rewadShiping, and three bindable click
 * listeners for close, confirm and pay. A concrete subclass implements each setter and wires the
 * listener to a view. The getters return the stored listener, which may be null.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.view.View.OnClickListener;
import android.widget.TextView;

public abstract class DialogRewardPinBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor from the view with this id.
     */
    @NonNull
    public final TextView rewadShiping;
    /**
     * Close handler; the subclass attaches it to its own tagged view.
     */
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

    /**
     * Each setter is abstract, so the subclass decides when the new listener reaches its view.
     */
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
}
