/*
 * Abstract binding for fragment_city_manage_temp, holding its RecyclerView and two bindable
 * variables: the city-manage page and its view model. Subclasses implement the setters, and the
 * getters return the stored values. Instances come from inflating the layout with the default
 * component or from binding a view already inflated from it.
 */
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
    /**
     * Named mViewModel here, unlike the vm variables of the weather and add-city bindings, so
     * callers use setViewModel.
     */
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
        // No parent and no attaching: the root view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull public static FragmentCityManageTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCityManageTempBinding>inflateInternal(inflater, R.layout.fragment_city_manage_temp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCityManageTempBinding bind(@NonNull View view) {
        // The cast requires a view inflated from fragment_city_manage_temp.
        return (FragmentCityManageTempBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_city_manage_temp);
    }
}
