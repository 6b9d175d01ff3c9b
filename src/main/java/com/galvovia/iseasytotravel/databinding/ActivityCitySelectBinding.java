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
import com.galvovia.iseasytotravel.module.subway.CitySelectActivity;
import com.galvovia.iseasytotravel.module.subway.CitySelectViewModel;

public abstract class ActivityCitySelectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCity;
    @Bindable
    protected CitySelectActivity mOnClickListener;
    @Bindable
    protected CitySelectViewModel mViewModel;

    protected ActivityCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCity = rvCity;
    }

    public abstract void setOnClickListener(@Nullable CitySelectActivity onClickListener);

    @Nullable
    public CitySelectActivity getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable CitySelectViewModel viewModel);

    @Nullable
    public CitySelectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityCitySelectBinding>inflateInternal(inflater, R.layout.activity_city_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCitySelectBinding bind(@NonNull View view) {
        return (ActivityCitySelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_city_select);
    }
}
