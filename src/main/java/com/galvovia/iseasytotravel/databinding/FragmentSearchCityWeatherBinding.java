/*
 * Abstract binding for the weather city search layout. It holds the recycler view and the search
 * layout view, plus a bindable WeatherSearchCityFragment page and a WeatherSearchVm view model. It
 * builds on SimpleDataBinding, and its static inflate and bind methods go through the
 * fragment_search_city_weather layout id and the default binding component. The concrete subclass
 * implements setPage and setVm.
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
import com.galvovia.iseasytotravel.module.travel.WeatherSearchCityFragment;
import com.galvovia.iseasytotravel.module.travel.WeatherSearchVm;

public abstract class FragmentSearchCityWeatherBinding extends SimpleDataBinding {
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final View searchLayout;
    /**
     * Both bindable fields start null, and the getters below return them unchanged.
     */
    @Bindable protected WeatherSearchCityFragment mPage;
    @Bindable protected WeatherSearchVm mVm;

    protected FragmentSearchCityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
    }

    /**
     * Abstract, so invalidation on a page change is left to the subclass.
     */
    public abstract void setPage(@Nullable WeatherSearchCityFragment page);

    @Nullable public WeatherSearchCityFragment getPage() {
        return mPage;
    }

    public abstract void setVm(@Nullable WeatherSearchVm vm);

    @Nullable public WeatherSearchVm getVm() {
        return mVm;
    }

    @NonNull public static FragmentSearchCityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null root and no attach, so the caller must attach the returned root view.
        return inflate(inflater, null, false);
    }

    @NonNull public static FragmentSearchCityWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSearchCityWeatherBinding>inflateInternal(inflater, R.layout.fragment_search_city_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchCityWeatherBinding bind(@NonNull View view) {
        // Requires a view inflated from fragment_search_city_weather, because the cast to this
        // type depends on that layout id.
        return (FragmentSearchCityWeatherBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_city_weather);
    }
}
