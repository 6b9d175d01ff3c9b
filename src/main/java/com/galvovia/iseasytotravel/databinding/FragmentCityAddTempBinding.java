/*
 * Abstract binding for fragment_city_add_temp, holding its RecyclerView and two bindable
 * variables: the add-city page and its view model. Subclasses implement the setters, and the
 * getters return what was stored. Instances come from inflating the layout with the default
 * binding component or from binding a view already inflated from it.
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
import com.galvovia.iseasytotravel.module.travel.AddCityFragment;
import com.galvovia.iseasytotravel.module.travel.AddCityVm;

public abstract class FragmentCityAddTempBinding extends SimpleDataBinding {
    @NonNull public final RecyclerView recyclerView;
    /**
     * Both variables start null and stay so until set, so a subclass reading them must handle
     * null.
     */
    @Bindable protected AddCityFragment mPage;
    @Bindable protected AddCityVm mVm;

    protected FragmentCityAddTempBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setPage(@Nullable AddCityFragment page);

    @Nullable public AddCityFragment getPage() {
        return mPage;
    }

    public abstract void setVm(@Nullable AddCityVm vm);

    @Nullable public AddCityVm getVm() {
        return mVm;
    }

    @NonNull public static FragmentCityAddTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static FragmentCityAddTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the base inflateInternal with this layout id; root and attachToRoot behave
        // as they do in LayoutInflater.
        return ViewDataBinding.<FragmentCityAddTempBinding>inflateInternal(inflater, R.layout.fragment_city_add_temp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCityAddTempBinding bind(@NonNull View view) {
        // The cast holds only for views inflated from fragment_city_add_temp.
        return (FragmentCityAddTempBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_city_add_temp);
    }
}
