/*
 * Abstract binding for the nearby bus detail row. It exposes a clickBody text view and a
 * clickCollect check box, and holds a NearbyBusBean view model whose setter the concrete subclass
 * provides.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import android.widget.TextView;
import com.galvovia.iseasytotravel.data.bean.NearbyBusBean;

public abstract class ItemNearbyBusDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView clickBody;
    @NonNull
    public final CheckBox clickCollect;
    @Bindable
    protected NearbyBusBean mViewModel;

    /**
     * Both views arrive from the subclass already resolved and are assigned once.
     */
    protected ItemNearbyBusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clickBody, CheckBox clickCollect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickBody = clickBody;
        this.clickCollect = clickCollect;
    }

    public abstract void setViewModel(@Nullable NearbyBusBean viewModel);

    @Nullable
    public NearbyBusBean getViewModel() {
        return mViewModel;
    }
}
