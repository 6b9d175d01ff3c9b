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
import java.lang.String;

public abstract class ItemNearbyBusStationNameBinding extends ViewDataBinding {
    @NonNull
    public final TextView busStationName;
    @Bindable
    protected String mViewModel;

    protected ItemNearbyBusStationNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView busStationName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.busStationName = busStationName;
    }

    public abstract void setViewModel(@Nullable String viewModel);

    @Nullable
    public String getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemNearbyBusStationNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemNearbyBusStationNameBinding>inflateInternal(inflater, R.layout.item_nearby_bus_station_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNearbyBusStationNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNearbyBusStationNameBinding bind(@NonNull View view) {
        return (ItemNearbyBusStationNameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nearby_bus_station_name);
    }
}
