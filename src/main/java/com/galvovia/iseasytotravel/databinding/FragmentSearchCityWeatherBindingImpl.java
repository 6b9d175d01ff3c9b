/*
 * Concrete weather-search binding with the same shape as the temperature search one, but typed to
 * the weather page and view model. It keeps a back view and a SearchTextBinder around the search
 * EditText. Setting the page or view model stores it, notifies its id and invalidates all
 * bindings. bindViews observes the view model's search text in slot 0 and cursor position in slot
 * 1, hands both to the search binder, and routes back clicks to the page's navigateBack.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.travel.WeatherSearchCityFragment;
import com.galvovia.iseasytotravel.module.travel.WeatherSearchVm;

public class FragmentSearchCityWeatherBindingImpl extends FragmentSearchCityWeatherBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 and 4 are found by id. Slots 1 and 2 hold the back view and the search field,
        // and slot 0 is the root, so there are five in all.
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.searchLayout, 4);
    }

    private final View mBack;
    private final SearchTextBinder mSearch;

    public FragmentSearchCityWeatherBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSearchCityWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The local field count of 2 matches observe slots 0 and 1 in bindViews.
        super(bindingComponent, root, 2, (RecyclerView) b[3], (View) b[4]);
        mBack = (View) b[1];
        mSearch = new SearchTextBinder((EditText) b[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 20 is routed to setPage and id 25 to setVm; anything else returns false.
        if (20 == variableId) setPage((WeatherSearchCityFragment) variable);
        else if (25 == variableId) setVm((WeatherSearchVm) variable);
        else return false;
        return true;
    }

    @Override
    public void setPage(WeatherSearchCityFragment page) {
        mPage = page;
        notifyPropertyChanged(20);
        invalidateAll();
    }

    @Override
    public void setVm(WeatherSearchVm vm) {
        mVm = vm;
        notifyPropertyChanged(25);
        // Invalidates everything, so the search binder is rebound with the new model's observed
        // values.
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        WeatherSearchCityFragment page = mPage;
        WeatherSearchVm vm = mVm;
        // With a null vm, null is handed to observe for both slots instead of calling the model's
        // getters.
        mSearch.bind(vm, observe(0, vm == null ? null : vm.getSearchText()), observe(1, vm == null ? null : vm.getCursorPosition()));
        // The page and a lambda calling its navigateBack are both passed to onClick for the back
        // view.
        onClick(mBack, page, () -> page.navigateBack());
    }
}
