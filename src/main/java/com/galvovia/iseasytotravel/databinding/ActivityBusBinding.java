/*
 * Typed access to the activity_bus layout. It has one final field per view with an id, plus two
 * bindable variables, the page and the view model, whose abstract setters the subclass implements.
 * inflate builds the layout through DataBindingUtil, which constructs the matching implementation
 * and fills the fields. The getters return whatever was set last.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.amap.api.maps.MapView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.amapbus.BusAmapFragment;
import com.galvovia.iseasytotravel.module.amapbus.BusAmapViewModel;
import com.galvovia.iseasytotravel.widget.AmapBusView;
import com.galvovia.iseasytotravel.widget.WrapWidthRecyclerView;

/** Binding of activity_bus. */
public abstract class ActivityBusBinding extends ViewDataBinding {
    @NonNull
    public final TextView busCurrentRealTime;
    @NonNull
    public final TextView busCurrentStation;
    @NonNull
    public final TextView busCurrentStationName;
    @NonNull
    public final TextView busNextRealTime;
    @NonNull
    public final WrapWidthRecyclerView busStationsRv;
    @NonNull
    public final AmapBusView busView;
    @NonNull
    public final MapView map;
    /**
     * Held for layout expressions; null until setPage is called.
     */
    @Bindable
    protected BusAmapFragment mPage;
    @Bindable
    protected BusAmapViewModel mViewModel;

    /**
     * The subclass calls this with the views already found and cast; _localFieldCount is how many
     * observable fields the binding tracks.
     */
    protected ActivityBusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView busCurrentRealTime, TextView busCurrentStation, TextView busCurrentStationName, TextView busNextRealTime, WrapWidthRecyclerView busStationsRv, AmapBusView busView, MapView map) {
        super(_bindingComponent, _root, _localFieldCount);
        this.busCurrentRealTime = busCurrentRealTime;
        this.busCurrentStation = busCurrentStation;
        this.busCurrentStationName = busCurrentStationName;
        this.busNextRealTime = busNextRealTime;
        this.busStationsRv = busStationsRv;
        this.busView = busView;
        this.map = map;
    }

    public abstract void setPage(@Nullable BusAmapFragment page);

    @Nullable
    public BusAmapFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable BusAmapViewModel viewModel);

    @Nullable
    public BusAmapViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_bus, root, attachToRoot);
    }
}
