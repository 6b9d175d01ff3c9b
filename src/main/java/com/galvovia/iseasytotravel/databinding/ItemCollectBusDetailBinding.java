/*
 * Abstract binding for the collected bus detail row. It exposes the row's collect check box and
 * line name text, and holds two bindable values: a NearbyBusBean and a BusCollect view model. The
 * subclass decides which of them drive views. inflate lets DataBindingUtil choose that subclass
 * for item_collect_bus_detail.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.data.bean.NearbyBusBean;
import com.galvovia.iseasytotravel.data.database.table.BusCollect;

/** Binding of item_collect_bus_detail. */
public abstract class ItemCollectBusDetailBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox clickCollect;
    @NonNull
    public final TextView tvLineName;
    /**
     * Kept alongside mViewModel, but the subclass's binding pass never reads it, so changing this
     * value alone updates no view.
     */
    @Bindable
    protected NearbyBusBean mNearbyBusBean;
    @Bindable
    protected BusCollect mViewModel;

    protected ItemCollectBusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox clickCollect, TextView tvLineName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickCollect = clickCollect;
        this.tvLineName = tvLineName;
    }

    public abstract void setNearbyBusBean(@Nullable NearbyBusBean nearbyBusBean);

    @Nullable
    public NearbyBusBean getNearbyBusBean() {
        return mNearbyBusBean;
    }

    /**
     * The subclass implementation sets the dirty bit and schedules a rebind, and that rebind
     * writes tvLineName.
     */
    public abstract void setViewModel(@Nullable BusCollect viewModel);

    @Nullable
    public BusCollect getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCollectBusDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_collect_bus_detail, root, attachToRoot);
    }
}
