/*
 * Base binding for fragment_weather, exposing two lists and two bindable variables, a
 * WeatherFragment page and a WeatherVm view model. The getters return the stored fields. The
 * abstract setters leave storing, change notification and rebinding to the subclass. Instances
 * come from the inflate and bind factories keyed on the layout id.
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
import com.galvovia.iseasytotravel.module.travel.WeatherFragment;
import com.galvovia.iseasytotravel.module.travel.WeatherVm;

public abstract class FragmentWeatherBinding extends SimpleDataBinding {
    @NonNull public final RecyclerView recyclerViewDay15;
    @NonNull public final RecyclerView recyclerViewHour24;
    @Bindable protected WeatherFragment mPage;
    @Bindable protected WeatherVm mVm;

    /**
     * Receives the day list first and the hour list second. The subclass takes them from different
     * binding slots, so this order has to match its call.
     */
    protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewDay15, RecyclerView recyclerViewHour24) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewDay15 = recyclerViewDay15;
        this.recyclerViewHour24 = recyclerViewHour24;
    }

    /**
     * Implementations keep the page that the click handlers call into.
     */
    public abstract void setPage(@Nullable WeatherFragment page);

    @Nullable public WeatherFragment getPage() {
        return mPage;
    }

    /**
     * Implementations keep the view model whose values fill the screen texts.
     */
    public abstract void setVm(@Nullable WeatherVm vm);

    @Nullable public WeatherVm getVm() {
        return mVm;
    }

    @NonNull public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWeatherBinding bind(@NonNull View view) {
        return (FragmentWeatherBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_weather);
    }
}
