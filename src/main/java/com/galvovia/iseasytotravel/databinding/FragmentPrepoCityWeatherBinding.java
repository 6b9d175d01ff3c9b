/*
 * Abstract binding for the city weather layout. It exposes the back image, the city title, a
 * recycler view and a text view, plus three bindable slots: a view model, an add-click listener
 * and the owning page. Each slot has an abstract setter that the concrete subclass implements, and
 * a getter that just returns the stored field, so every getter returns null until its setter has
 * run. Inflation and binding go through the fragment_prepo_city_weather layout id and the default
 * binding component.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.travel.WeatherPerpoVm;
import com.galvovia.iseasytotravel.module.travel.WeatherPrepoCityFragment;

public abstract class FragmentPrepoCityWeatherBinding extends ViewDataBinding {
    @NonNull public final ImageView back;
    @NonNull public final TextView cityTitle;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView text;
    /**
     * These fields are protected so the concrete subclass's setters can write them directly.
     */
    @Bindable protected WeatherPerpoVm mVm;
    /**
     * This slot holds a listener object directly, unlike the other two, which hold the model or
     * page that the layout reads from.
     */
    @Bindable protected View.OnClickListener mOnclickAdd;
    @Bindable protected WeatherPrepoCityFragment mPage;

    protected FragmentPrepoCityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView cityTitle, RecyclerView recyclerView, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.cityTitle = cityTitle;
        this.recyclerView = recyclerView;
        this.text = text;
    }

    /**
     * Abstract, like setOnclickAdd and setPage below, so how a new value leads to a rebind depends
     * entirely on the subclass.
     */
    public abstract void setVm(@Nullable WeatherPerpoVm vm);

    @Nullable public WeatherPerpoVm getVm() {
        return mVm;
    }

    public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

    @Nullable public View.OnClickListener getOnclickAdd() {
        return mOnclickAdd;
    }

    public abstract void setPage(@Nullable WeatherPrepoCityFragment page);

    @Nullable public WeatherPrepoCityFragment getPage() {
        return mPage;
    }

    @NonNull public static FragmentPrepoCityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that passes a null parent and no attach, so the caller must add the returned
        // root view to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull public static FragmentPrepoCityWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPrepoCityWeatherBinding>inflateInternal(inflater, R.layout.fragment_prepo_city_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPrepoCityWeatherBinding bind(@NonNull View view) {
        // Expects a view inflated from fragment_prepo_city_weather; the returned binding is cast
        // to this type.
        return (FragmentPrepoCityWeatherBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_prepo_city_weather);
    }
}
