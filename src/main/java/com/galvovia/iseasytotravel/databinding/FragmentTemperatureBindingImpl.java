/*
 * Concrete temperature binding that shows the current city and hour from the view model. Slots 1
 * to 4 give the back, city, temperature and range views, and slot 5 is the recycler view found by
 * id. Setting the page or view model stores it, notifies its id and invalidates. bindViews
 * observes the current city in slot 0 and the current hour in slot 1, formats three texts from
 * them, and sends back and city clicks to the page.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.data.bean.Hour24;
import com.galvovia.iseasytotravel.data.bean.PcaCode;
import com.galvovia.iseasytotravel.module.travel.TemperatureFragment;
import com.galvovia.iseasytotravel.module.travel.TemperatureViewModel;

public class FragmentTemperatureBindingImpl extends FragmentTemperatureBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the recycler view is found by id; slots 1 to 4 are read directly in the
        // constructor, giving six slots with the root.
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    private final View mBack;
    private final TextView mCity;
    private final TextView mTemp;
    private final TextView mRange;

    public FragmentTemperatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentTemperatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The 2 matches the two observe slots used in bindViews.
        super(bindingComponent, root, 2, (RecyclerView) b[5]);
        mBack = (View) b[1];
        mCity = (TextView) b[2];
        mTemp = (TextView) b[3];
        mRange = (TextView) b[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 20 goes to setPage and id 24 to setViewModel; other ids return false.
        if (20 == variableId) setPage((TemperatureFragment) variable);
        else if (24 == variableId) setViewModel((TemperatureViewModel) variable);
        else return false;
        return true;
    }

    @Override
    public void setPage(TemperatureFragment page) {
        mPage = page;
        notifyPropertyChanged(20);
        invalidateAll();
    }

    @Override
    public void setViewModel(TemperatureViewModel viewModel) {
        mViewModel = viewModel;
        notifyPropertyChanged(24);
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        TemperatureFragment page = mPage;
        TemperatureViewModel vm = mViewModel;
        // When there is no view model, null is passed to observe for both slots.
        PcaCode city = observe(0, vm == null ? null : vm.getCurrentPcaData());
        Hour24 hour = observe(1, vm == null ? null : vm.getCurrentHour());
        // Example: a city whose getNameEx returns X shows as "X ▾"; no city gives an empty string.
        mCity.setText(city == null ? "" : city.getNameEx() + " ▾");
        // A null hour or an empty temp shows "--"; a temp of 12 shows "12°".
        mTemp.setText(hour == null || hour.getTemp().isEmpty() ? "--" : hour.getTemp() + "°");
        // Only a null min temp blanks the range. Min 8 and max 15 give the fixed prefix followed
        // by "8° ~ 15°".
        mRange.setText(hour == null || hour.getMinTemp() == null ? "" : "今日 " + hour.getMinTemp() + "° ~ " + hour.getMaxTemp() + "°");
        onClick(mBack, page, () -> page.navigateBack());
        // Tapping the city label asks the page to open city management.
        onClick(mCity, page, () -> page.openCityManage());
    }
}
