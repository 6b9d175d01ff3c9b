package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.data.bean.Air;
import com.galvovia.iseasytotravel.data.bean.Hour24;
import com.galvovia.iseasytotravel.data.bean.PcaCode;
import com.galvovia.iseasytotravel.module.travel.WeatherCityManageFragment;
import com.galvovia.iseasytotravel.module.travel.WeatherFragment;
import com.galvovia.iseasytotravel.module.travel.WeatherVm;
import com.welsalia.base.util.ActivityRouter;

public class FragmentWeatherBindingImpl extends FragmentWeatherBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerViewHour24, 6);
        sViewsWithIds.put(R.id.recyclerViewDay15, 7);
    }

    private final View mBack;
    private final TextView mCity;
    private final TextView mTemp;
    private final TextView mRange;
    private final TextView mAir;

    public FragmentWeatherBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 3, (RecyclerView) b[7], (RecyclerView) b[6]);
        mBack = (View) b[1];
        mCity = (TextView) b[2];
        mTemp = (TextView) b[3];
        mRange = (TextView) b[4];
        mAir = (TextView) b[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (20 == variableId) setPage((WeatherFragment) variable);
        else if (25 == variableId) setVm((WeatherVm) variable);
        else return false;
        return true;
    }

    @Override
    public void setPage(WeatherFragment page) {
        mPage = page;
        notifyPropertyChanged(20);
        invalidateAll();
    }

    @Override
    public void setVm(WeatherVm vm) {
        mVm = vm;
        notifyPropertyChanged(25);
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        WeatherFragment page = mPage;
        WeatherVm vm = mVm;
        PcaCode city = observe(0, vm == null ? null : vm.getCurrentPcaData());
        Hour24 hour = observe(1, vm == null ? null : vm.getCurrentHour());
        Air air = observe(2, vm == null ? null : vm.getAirQuality());
        mCity.setText(city == null ? "" : city.getNameEx() + " ▾");
        mTemp.setText(hour == null || hour.getTemp().isEmpty() ? "--" : hour.getTemp() + "°  " + hour.getText());
        mRange.setText(hour == null || hour.getMinTemp() == null ? "" : "最低 " + hour.getMinTemp() + "°  最高 " + hour.getMaxTemp() + "°");
        mAir.setText(air == null || air.getAqi().isEmpty() ? "" : "空气质量 " + air.getCategory() + " " + air.getAqi());
        onClick(mBack, page, () -> page.navigateBack());
        onClick(mCity, page, () -> ActivityRouter.from(page).startFragment(WeatherCityManageFragment.class));
    }
}
