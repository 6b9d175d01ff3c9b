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

    @NonNull
    public static ItemNearbyBusDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemNearbyBusDetailBinding>inflateInternal(inflater, R.layout.item_nearby_bus_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNearbyBusDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNearbyBusDetailBinding bind(@NonNull View view) {
        return (ItemNearbyBusDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nearby_bus_detail);
    }
}
