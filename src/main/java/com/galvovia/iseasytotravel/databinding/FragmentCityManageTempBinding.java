package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.travel.CityManageFragment;
import com.galvovia.iseasytotravel.module.travel.CityManageVm;

public abstract class FragmentCityManageTempBinding extends SimpleDataBinding {
    @NonNull public final RecyclerView recyclerView;
    @Bindable protected CityManageFragment mPage;
    @Bindable protected CityManageVm mViewModel;

    protected FragmentCityManageTempBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setPage(@Nullable CityManageFragment page);

    @Nullable public CityManageFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable CityManageVm viewModel);

    @Nullable public CityManageVm getViewModel() {
        return mViewModel;
    }

    @NonNull public static FragmentCityManageTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull public static FragmentCityManageTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull @Deprecated public static FragmentCityManageTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCityManageTempBinding>inflateInternal(inflater, R.layout.fragment_city_manage_temp, root, attachToRoot, component);
    }

    @NonNull @Deprecated public static FragmentCityManageTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCityManageTempBinding>inflateInternal(inflater, R.layout.fragment_city_manage_temp, null, false, component);
    }

    public static FragmentCityManageTempBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentCityManageTempBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCityManageTempBinding) bind(component, view, R.layout.fragment_city_manage_temp);
    }
}
