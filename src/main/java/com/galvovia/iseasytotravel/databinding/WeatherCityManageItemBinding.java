/*
 * Declares the binding of the weather_city_manage_item layout, which holds one bindable PcaCode
 * bean for a saved city row. Subclasses supply setBean. The inflate overloads and bind go through
 * the data binding library with its default component and cast the result to this type.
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
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.data.bean.PcaCode;

public abstract class WeatherCityManageItemBinding extends SimpleDataBinding {
    @Bindable protected PcaCode mBean;

    protected WeatherCityManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBean(@Nullable PcaCode bean);

    /**
     * Gives the bean last set, or null before any setBean.
     */
    @Nullable public PcaCode getBean() {
        return mBean;
    }

    /**
     * Inflates without a parent and without attaching, so the caller adds the root to its list.
     */
    @NonNull public static WeatherCityManageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static WeatherCityManageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WeatherCityManageItemBinding>inflateInternal(inflater, R.layout.weather_city_manage_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WeatherCityManageItemBinding bind(@NonNull View view) {
        return (WeatherCityManageItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.weather_city_manage_item);
    }
}
