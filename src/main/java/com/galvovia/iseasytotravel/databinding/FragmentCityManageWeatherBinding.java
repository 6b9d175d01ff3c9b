/*
 * Abstract binding for fragment_city_manage_weather, holding the city RecyclerView and two
 * bindable variables: the weather city-manage page and its view model. Subclasses implement the
 * setters, while the getters return the stored values. Instances are made by inflating the layout
 * with the default binding component or by binding a view already inflated from it.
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
import com.galvovia.iseasytotravel.module.travel.WeatherCityMVm;
import com.galvovia.iseasytotravel.module.travel.WeatherCityManageFragment;

public abstract class FragmentCityManageWeatherBinding extends SimpleDataBinding {
    /**
     * The only view this binding stores as a field; it is set once and never reassigned.
     */
    @NonNull public final RecyclerView recyclerViewCity;
    @Bindable protected WeatherCityManageFragment mPage;
    @Bindable protected WeatherCityMVm mVm;

    protected FragmentCityManageWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewCity = recyclerViewCity;
    }

    public abstract void setPage(@Nullable WeatherCityManageFragment page);

    @Nullable public WeatherCityManageFragment getPage() {
        return mPage;
    }

    public abstract void setVm(@Nullable WeatherCityMVm vm);

    @Nullable public WeatherCityMVm getVm() {
        return mVm;
    }

    @NonNull public static FragmentCityManageWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate with no parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    @NonNull public static FragmentCityManageWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCityManageWeatherBinding>inflateInternal(inflater, R.layout.fragment_city_manage_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCityManageWeatherBinding bind(@NonNull View view) {
        // Uses the default component and this layout's id; the view must come from
        // fragment_city_manage_weather for the cast to hold.
        return (FragmentCityManageWeatherBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_city_manage_weather);
    }
}
