package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.amap.api.maps.MapView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.amapbus.BusAmapFragment;
import com.galvovia.iseasytotravel.module.amapbus.BusAmapViewModel;
import com.galvovia.iseasytotravel.widget.AmapBusView;
import com.galvovia.iseasytotravel.widget.WrapWidthRecyclerView;

/**
 * Binds activity_bus: it finds the seven views by id, stores the page and the view model, and
 * tracks whether a rebind is pending. No layout expression reads either variable, so
 * executeBindings only clears the dirty flag.
 */
public class ActivityBusBindingImpl extends ActivityBusBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.busCurrentRealTime, 1);
        sViewsWithIds.put(R.id.busCurrentStation, 2);
        sViewsWithIds.put(R.id.busCurrentStationName, 3);
        sViewsWithIds.put(R.id.busNextRealTime, 4);
        sViewsWithIds.put(R.id.busStationsRv, 5);
        sViewsWithIds.put(R.id.busView, 6);
        sViewsWithIds.put(R.id.map, 7);
    }
    private long mDirtyFlags = -1L;

    public ActivityBusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into an array of 8: the root plus the seven views named in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityBusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (WrapWidthRecyclerView) bindings[5], (AmapBusView) bindings[6], (MapView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the binding observes no fields, so any change means a full
            // rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 20 selects the page variable and 24 the view model; any other id is not in this layout,
        // so the method returns false.
        if (20 == variableId) {
            setPage((BusAmapFragment) variable);
        }
        else if (24 == variableId) {
            setViewModel((BusAmapViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable BusAmapFragment page) {
        // Only stored: nothing in the layout reads it, so no rebind is requested.
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable BusAmapViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
