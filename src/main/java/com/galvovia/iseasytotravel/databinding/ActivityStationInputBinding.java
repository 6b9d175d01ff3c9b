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
import androidx.recyclerview.widget.RecyclerView;
import com.galvovia.iseasytotravel.module.subway.StationInputActivity;
import com.galvovia.iseasytotravel.module.subway.StationInputViewModel;

public abstract class ActivityStationInputBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvStation;
    @Bindable
    protected StationInputActivity mOnClickListener;
    @Bindable
    protected StationInputViewModel mViewModel;

    protected ActivityStationInputBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvStation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStation = rvStation;
    }

    public abstract void setOnClickListener(@Nullable StationInputActivity onClickListener);

    @Nullable
    public StationInputActivity getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable StationInputViewModel viewModel);

    @Nullable
    public StationInputViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityStationInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityStationInputBinding>inflateInternal(inflater, R.layout.activity_station_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStationInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStationInputBinding bind(@NonNull View view) {
        return (ActivityStationInputBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_station_input);
    }
}
