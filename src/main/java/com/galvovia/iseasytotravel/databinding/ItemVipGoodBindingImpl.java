/*
 * Shows a GoodInfo bean's name and price in two text views. setBean, or setVariable with id 2,
 * stores the bean, sets the dirty bit, notifies listeners of property 2 and requests a rebind.
 * executeBindings then clears the flag and writes both texts.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemVipGoodBindingImpl extends ItemVipGoodBinding {
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVipGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemVipGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 2 is the only accepted variable. Other ids return false, and a non-GoodInfo value for
        // id 2 throws ClassCastException at the cast.
        if (2 == variableId) {
            setBean((com.welsalia.common.data.bean.GoodInfo) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable com.welsalia.common.data.bean.GoodInfo bean) {
        this.mBean = bean;
        synchronized (this) {
            // OR keeps any bits that are already set, although only bit 1 is used here.
            mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that the bean changed, using the same id 2 that
        // setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.welsalia.common.data.bean.GoodInfo bean = mBean;
        mboundView1.setText(bean == null ? null : bean.getName());
        // Prefixes the price with the ¥ sign, so if getPrice returns 30 the view shows "¥30". A
        // null bean clears both views instead of showing the sign alone.
        mboundView2.setText(bean == null ? null : "¥" + bean.getPrice());
    }
}
