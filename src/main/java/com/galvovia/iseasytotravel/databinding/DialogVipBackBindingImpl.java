/*
 * Concrete VIP dialog binding that shows the goods name and price in one TextView and attaches
 * four click listeners to tagged views. Every setter stores its value, sets the single bit 1,
 * calls notifyPropertyChanged with its own id and requests a rebind. executeBindings clears the
 * flags and rewrites all five views on each pass, whichever variable changed.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogVipBackBindingImpl extends DialogVipBackBinding {
    /**
     * Views found by binding tags: slot 1 takes close, slot 2 the price text, slot 3 WeChat, slot
     * 4 QQ and slot 5 pay.
     */
    @NonNull
    private final View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView5;
    /**
     * Starts with all bits set, but the constructor's invalidateAll reduces it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogVipBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A 6-slot array holds the root plus five tagged views; no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private DialogVipBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (View) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (View) bindings[3];
        this.mboundView4 = (View) bindings[4];
        this.mboundView5 = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit in use: every setter sets it, and executeBindings clears all
            // bits.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 24 sets the goods item, and ids 11, 15, 16 and 17 set the close, pay, QQ and WeChat
        // listeners. Any other id returns false, and a wrong-typed value throws
        // ClassCastException.
        if (24 == variableId) {
            setViewModel((com.welsalia.common.data.bean.GoodInfo) variable);
        } else if (11 == variableId) {
            setOnClickClose((View.OnClickListener) variable);
        } else if (15 == variableId) {
            setOnClickPay((View.OnClickListener) variable);
        } else if (16 == variableId) {
            setOnClickQq((View.OnClickListener) variable);
        } else if (17 == variableId) {
            setOnClickWechat((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable com.welsalia.common.data.bean.GoodInfo viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // All setters share bit 1, since each pass rebinds every view anyway.
            mDirtyFlags |= 1L;
        }
        // Each setter notifies with its own variable id, so an observer can tell which variable
        // changed even though the dirty bit is shared.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setOnClickClose(@Nullable View.OnClickListener onClickClose) {
        this.mOnClickClose = onClickClose;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setOnClickPay(@Nullable View.OnClickListener onClickPay) {
        this.mOnClickPay = onClickPay;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setOnClickQq(@Nullable View.OnClickListener onClickQq) {
        this.mOnClickQq = onClickQq;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setOnClickWechat(@Nullable View.OnClickListener onClickWechat) {
        this.mOnClickWechat = onClickWechat;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared first, so a setter called during this pass schedules a new one.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A single read into a local keeps the null check and the two getter calls on the same
        // object.
        com.welsalia.common.data.bean.GoodInfo good = mViewModel;
        // Listeners are passed as stored; a null one clears the view's click handler, and
        // clickable views stay clickable.
        mboundView1.setOnClickListener(mOnClickClose);
        // A name "Gold" and a price of 30 give "Gold ¥30". A null goods item sets null text, which
        // the TextView shows as empty. A null name gives "null ¥30" through string concatenation.
        mboundView2.setText(good == null ? null : good.getName() + " ¥" + good.getPrice());
        // Slot 3 takes the WeChat handler and slot 4 the QQ handler, so the slot order is not the
        // order of the setters.
        mboundView3.setOnClickListener(mOnClickWechat);
        mboundView4.setOnClickListener(mOnClickQq);
        mboundView5.setOnClickListener(mOnClickPay);
    }
}
