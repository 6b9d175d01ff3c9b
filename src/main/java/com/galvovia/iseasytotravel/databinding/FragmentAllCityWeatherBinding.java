/*
 * Abstract binding for fragment_all_city_weather, carrying its RecyclerView plus two bindable
 * variables: the page fragment and its view model. Subclasses implement the setters, and the
 * getters return the stored fields. A binding is created either by inflating the layout with the
 * default component or by binding a view already inflated from it.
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
import com.galvovia.iseasytotravel.module.travel.WeatherAllCityFragment;
import com.galvovia.iseasytotravel.module.travel.WeatherAllVm;

public abstract class FragmentAllCityWeatherBinding extends SimpleDataBinding {
    @NonNull public final RecyclerView recyclerView;
    /**
     * Stays null until setPage is called; the subclass's bindViews reads it when wiring clicks.
     */
    @Bindable protected WeatherAllCityFragment mPage;
    @Bindable protected WeatherAllVm mVm;

    protected FragmentAllCityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setPage(@Nullable WeatherAllCityFragment page);

    @Nullable public WeatherAllCityFragment getPage() {
        return mPage;
    }

    public abstract void setVm(@Nullable WeatherAllVm vm);

    @Nullable public WeatherAllVm getVm() {
        return mVm;
    }

    @NonNull public static FragmentAllCityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and attaches nothing, so no container layout parameters are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull public static FragmentAllCityWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAllCityWeatherBinding>inflateInternal(inflater, R.layout.fragment_all_city_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAllCityWeatherBinding bind(@NonNull View view) {
        // The cast requires a view inflated from fragment_all_city_weather.
        return (FragmentAllCityWeatherBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_all_city_weather);
    }
}
