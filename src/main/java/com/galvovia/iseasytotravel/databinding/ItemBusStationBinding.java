/*
 * Abstract binding for the bus station list row. It exposes the three views found in the inflated
 * layout as final fields and holds the StationsRes model whose station name the subclass writes
 * into busStationNameTv. Callers create it through inflate, where DataBindingUtil picks the
 * concrete class for the layout, and then call setViewModel.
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
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.data.net.response.rtbus.StationsRes;

/** Binding of item_bus_station. */
public abstract class ItemBusStationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrviedStationIv;
    @NonNull
    public final TextView busStationNameTv;
    @NonNull
    public final View lineIv;
    @Bindable
    protected StationsRes mViewModel;

    /**
     * The subclass passes in views it has already resolved, so these fields are set once and stay
     * non-null for the binding's lifetime.
     */
    protected ItemBusStationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrviedStationIv, TextView busStationNameTv, View lineIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrviedStationIv = arrviedStationIv;
        this.busStationNameTv = busStationNameTv;
        this.lineIv = lineIv;
    }

    /**
     * The subclass implementation also sets the dirty bit and schedules a rebind. Assigning
     * mViewModel directly would skip both, so the text would not update.
     */
    public abstract void setViewModel(@Nullable StationsRes viewModel);

    @Nullable
    public StationsRes getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemBusStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_bus_station, root, attachToRoot);
    }
}
