/*
 * Fills the weather screen from a WeatherVm: city name, current temperature and condition, daily
 * range, air quality, pollutant readings and a list of life entries. It also sets two click
 * handlers, one going back and one opening the city management screen. Setting either variable
 * stores it, notifies listeners and invalidates everything, so every change redraws all views in
 * bindViews. bindViews reads five values from the view model through observe, each under its own
 * slot 0 to 4, then turns each value into text, with a fallback when it is null or empty.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.data.bean.Air;
import com.galvovia.iseasytotravel.data.bean.Hour24;
import com.galvovia.iseasytotravel.data.bean.Live;
import com.galvovia.iseasytotravel.data.bean.PcaCode;
import com.galvovia.iseasytotravel.data.bean.WeatherIndex;
import com.galvovia.iseasytotravel.module.travel.WeatherCityManageFragment;
import com.galvovia.iseasytotravel.module.travel.WeatherFragment;
import com.galvovia.iseasytotravel.module.travel.WeatherVm;
import com.welsalia.base.util.ActivityRouter;
import java.util.List;

public class FragmentWeatherBindingImpl extends FragmentWeatherBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the two lists are mapped by id, to slots 8 and 9. Slots 1 to 7 hold the views
        // cached in the private fields below.
        sViewsWithIds.put(R.id.recyclerViewHour24, 8);
        sViewsWithIds.put(R.id.recyclerViewDay15, 9);
    }

    private final View mBack;
    private final TextView mCity;
    private final TextView mTemp;
    private final TextView mRange;
    private final TextView mAir;
    private final TextView mAirIndex;
    private final TextView mLife;

    public FragmentWeatherBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover every index up to 9 that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The 5 matches observe slots 0 to 4 in bindViews. Slot 9 is passed as the day list and
        // slot 8 as the hour list, mirroring sViewsWithIds.
        super(bindingComponent, root, 5, (RecyclerView) b[9], (RecyclerView) b[8]);
        mBack = (View) b[1];
        mCity = (TextView) b[2];
        mTemp = (TextView) b[3];
        mRange = (TextView) b[4];
        mAir = (TextView) b[5];
        mAirIndex = (TextView) b[6];
        mLife = (TextView) b[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 20 selects the page and 25 the view model. Any other id returns false so the caller
        // knows it was not handled.
        if (20 == variableId) setPage((WeatherFragment) variable);
        else if (25 == variableId) setVm((WeatherVm) variable);
        else return false;
        return true;
    }

    @Override
    public void setPage(WeatherFragment page) {
        mPage = page;
        notifyPropertyChanged(20);
        // Invalidating everything means a new page also refreshes every text, not just the click
        // handlers.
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
        // With a null view model every value is null, and all texts fall back to their empty or
        // placeholder form.
        PcaCode city = observe(0, vm == null ? null : vm.getCurrentPcaData());
        Hour24 hour = observe(1, vm == null ? null : vm.getCurrentHour());
        Air air = observe(2, vm == null ? null : vm.getAirQuality());
        WeatherIndex index = observe(3, vm == null ? null : vm.getWeatherIndex());
        List<Live> lives = observe(4, vm == null ? null : vm.getLiveWeather());
        // With a city present, its extended name is followed by a down-arrow marker.
        mCity.setText(city == null ? "" : city.getNameEx() + " ▾");
        // For example, temp 18 and text Cloudy give "18°  Cloudy". A null hour or an empty temp
        // shows "--".
        mTemp.setText(hour == null || hour.getTemp().isEmpty() ? "--" : hour.getTemp() + "°  " + hour.getText());
        // Only the minimum is checked for null. With min 12 and max 20, the text reads the low
        // label with 12° followed by the high label with 20°.
        mRange.setText(hour == null || hour.getMinTemp() == null ? "" : "最低 " + hour.getMinTemp() + "°  最高 " + hour.getMaxTemp() + "°");
        // An empty AQI hides the whole line. Otherwise the category is followed by the AQI value
        // after a label.
        mAir.setText(air == null || air.getAqi().isEmpty() ? "" : "空气质量 " + air.getCategory() + " " + air.getAqi());
        // The PM2.5 reading alone decides whether the six pollutant values are shown.
        mAirIndex.setText(index == null || index.getPm2p5().isEmpty() ? "" : "PM2.5 " + index.getPm2p5() + "  PM10 " + index.getPm10() + "  NO₂ " + index.getNo2()
                + "  SO₂ " + index.getSo2() + "  CO " + index.getCo() + "  O₃ " + index.getO3());
        StringBuilder life = new StringBuilder();
        // A newline goes before every entry except the first, so two entries A x and B y become "A
        // x\nB y". A null list leaves the text empty.
        if (lives != null) for (Live live : lives) life.append(life.length() == 0 ? "" : "\n").append(live.getName()).append(" ").append(live.getCategory());
        mLife.setText(life);
        // Both handlers call through page, which is passed to onClick alongside the view.
        onClick(mBack, page, () -> page.navigateBack());
        onClick(mCity, page, () -> ActivityRouter.from(page).startFragment(WeatherCityManageFragment.class));
    }
}
