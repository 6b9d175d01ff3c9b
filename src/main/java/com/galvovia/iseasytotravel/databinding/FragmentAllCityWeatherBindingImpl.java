/*
 * Concrete binding for fragment_all_city_weather. It finds the back view, the title text and the
 * RecyclerView, then on each bind sets the title from the view model's selected city and wires the
 * back view to the page. Setting either variable notifies that property id and invalidates the
 * whole binding, so bindViews runs again.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.travel.WeatherAllCityFragment;
import com.galvovia.iseasytotravel.module.travel.WeatherAllVm;

public class FragmentAllCityWeatherBindingImpl extends FragmentAllCityWeatherBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the RecyclerView is found by id, at slot 3; slots 1 and 2, the back view and the
        // title, are located by their binding tags.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    private final View mBack;
    private final TextView mTitle;

    public FragmentAllCityWeatherBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentAllCityWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (RecyclerView) b[3]);
        mBack = (View) b[1];
        mTitle = (TextView) b[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 20 is cast to the page and 25 to the view model, and a wrong type throws
        // ClassCastException; any other id returns false.
        if (20 == variableId) setPage((WeatherAllCityFragment) variable);
        else if (25 == variableId) setVm((WeatherAllVm) variable);
        else return false;
        return true;
    }

    @Override
    public void setPage(WeatherAllCityFragment page) {
        mPage = page;
        notifyPropertyChanged(20);
        invalidateAll();
    }

    @Override
    public void setVm(WeatherAllVm vm) {
        mVm = vm;
        notifyPropertyChanged(25);
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        WeatherAllCityFragment page = mPage;
        String name = mVm == null ? null : mVm.getSelectedCity().getName();
        // Uses the fixed fallback text when there is no view model or the city name is null.
        mTitle.setText(name == null ? "全部城市" : name);
        onClick(mBack, page, () -> page.navigateBack());
    }
}
