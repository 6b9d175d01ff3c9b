/*
 * Base type for a row that holds one station-name TextView and a String view model. Subclasses
 * implement setViewModel. getViewModel returns the string stored last, and null before any string
 * has been set.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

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
}
