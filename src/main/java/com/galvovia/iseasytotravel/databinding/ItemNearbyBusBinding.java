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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.galvovia.iseasytotravel.data.net.response.rtbus.ptnear.PtnearList;

public abstract class ItemNearbyBusBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView collaspBusNum;
    @NonNull
    public final TextView collaspTv;
    @NonNull
    public final RecyclerView nearbyBusCollasp;
    @NonNull
    public final TextView totalBusTv;
    @Bindable
    protected PtnearList mViewModel;

    protected ItemNearbyBusBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView collaspBusNum, TextView collaspTv, RecyclerView nearbyBusCollasp, TextView totalBusTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collaspBusNum = collaspBusNum;
        this.collaspTv = collaspTv;
        this.nearbyBusCollasp = nearbyBusCollasp;
        this.totalBusTv = totalBusTv;
    }

    public abstract void setViewModel(@Nullable PtnearList viewModel);

    @Nullable
    public PtnearList getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemNearbyBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemNearbyBusBinding>inflateInternal(inflater, R.layout.item_nearby_bus, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNearbyBusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNearbyBusBinding bind(@NonNull View view) {
        return (ItemNearbyBusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nearby_bus);
    }
}
