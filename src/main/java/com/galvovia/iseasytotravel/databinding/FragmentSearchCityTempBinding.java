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
import com.galvovia.iseasytotravel.module.travel.SearchCityFragment;
import com.galvovia.iseasytotravel.module.travel.SearchVm;

public abstract class FragmentSearchCityTempBinding extends SimpleDataBinding {
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final View searchLayout;
    @Bindable protected SearchCityFragment mPage;
    @Bindable protected SearchVm mVm;

    protected FragmentSearchCityTempBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
    }

    public abstract void setPage(@Nullable SearchCityFragment page);

    @Nullable public SearchCityFragment getPage() {
        return mPage;
    }

    public abstract void setVm(@Nullable SearchVm vm);

    @Nullable public SearchVm getVm() {
        return mVm;
    }

    @NonNull public static FragmentSearchCityTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull public static FragmentSearchCityTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull @Deprecated public static FragmentSearchCityTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchCityTempBinding>inflateInternal(inflater, R.layout.fragment_search_city_temp, root, attachToRoot, component);
    }

    @NonNull @Deprecated public static FragmentSearchCityTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchCityTempBinding>inflateInternal(inflater, R.layout.fragment_search_city_temp, null, false, component);
    }

    public static FragmentSearchCityTempBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static FragmentSearchCityTempBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSearchCityTempBinding) bind(component, view, R.layout.fragment_search_city_temp);
    }
}
