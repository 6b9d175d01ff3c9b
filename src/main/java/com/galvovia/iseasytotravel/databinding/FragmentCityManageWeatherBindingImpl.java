/*
 * Binds the city-management weather screen. The constructor maps the inflated layout into a
 * four-slot array, passes the city list to the base class and keeps the back and add views. The
 * page and view-model setters store their targets, but only setPage asks for a full rebind.
 * bindViews then wires the two clicks to whichever page is current at bind time.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.travel.WeatherCityMVm;
import com.galvovia.iseasytotravel.module.travel.WeatherCityManageFragment;
import com.galvovia.iseasytotravel.module.travel.WeatherPrepoCityFragment;
import com.galvovia.iseasytotravel.util.CityCache;
import com.galvovia.iseasytotravel.util.LocationHelper2;
import com.welsalia.base.util.ActivityRouter;

public class FragmentCityManageWeatherBindingImpl extends FragmentCityManageWeatherBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 3 is the only slot found through this id table; slot 0 is the root.
        sViewsWithIds.put(R.id.recyclerViewCity, 3);
    }

    private final View mBack;
    private final View mAdd;

    public FragmentCityManageWeatherBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills slots 0 to 3, and slots 1 and 2 are not in the id table, so they are
        // filled from the layout itself rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentCityManageWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (RecyclerView) b[3]);
        mBack = (View) b[1];
        mAdd = (View) b[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 20 routes to setPage and id 25 to setVm. Any other id returns false so the caller
        // knows the variable was not taken. A wrong type for a known id throws ClassCastException
        // at the cast.
        if (20 == variableId) setPage((WeatherCityManageFragment) variable);
        else if (25 == variableId) setVm((WeatherCityMVm) variable);
        else return false;
        return true;
    }

    @Override
    public void setPage(WeatherCityManageFragment page) {
        mPage = page;
        // Listeners registered for property 20 hear of the change, and invalidateAll then asks for
        // a full rebind with the new page.
        notifyPropertyChanged(20);
        invalidateAll();
    }

    @Override
    public void setVm(WeatherCityMVm vm) {
        mVm = vm;
        // Unlike setPage, this only notifies listeners of property 25 and requests no rebind.
        notifyPropertyChanged(25);
    }

    /** Add opens the city picker on the province of the current city. */
    @Override
    protected void bindViews() {
        // Both lambdas capture this local, so they keep the fragment read here even if mPage is
        // replaced later.
        WeatherCityManageFragment page = mPage;
        onClick(mBack, page, () -> page.navigateBack());
        // The province for the cityBean extra is worked out when the add view is clicked, from
        // CityCache's value at that moment, not when the views are bound.
        onClick(mAdd, page, () -> ActivityRouter.from(page)
                .putExtra("cityBean", LocationHelper2.Companion.provinceOf(CityCache.INSTANCE.getCurrentPca()))
                .startFragment(WeatherPrepoCityFragment.class));
    }
}
