package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvovia.iseasytotravel.R;

public abstract class TempItemCityManageBinding extends PcaRowBinding {
    protected TempItemCityManageBinding(Object _bindingComponent, View _root, TextView name, View marker) {
        super(_bindingComponent, _root, name, marker);
    }

    @NonNull public static TempItemCityManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull public static TempItemCityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull @Deprecated public static TempItemCityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TempItemCityManageBinding>inflateInternal(inflater, R.layout.temp_item_city_manage, root, attachToRoot, component);
    }

    @NonNull @Deprecated public static TempItemCityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TempItemCityManageBinding>inflateInternal(inflater, R.layout.temp_item_city_manage, null, false, component);
    }

    public static TempItemCityManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static TempItemCityManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (TempItemCityManageBinding) bind(component, view, R.layout.temp_item_city_manage);
    }
}
