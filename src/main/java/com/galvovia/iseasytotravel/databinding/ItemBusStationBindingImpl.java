/*
 * Fills the bus station row: a StationsRes set as the view model has its station name copied into
 * busStationNameTv on the next binding pass. setViewModel, or setVariable with id 24, stores the
 * model, sets dirty bit 1, notifies observers and schedules a rebind. executeBindings then takes
 * the flags and zeroes them under the lock, and writes the text only if bit 1 was set. A single
 * dirty bit is used, so any change refreshes the one bound view.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.data.net.response.rtbus.StationsRes;

public class ItemBusStationBindingImpl extends ItemBusStationBinding {
    /**
     * Gives slots 2 and 3 to the two views that have no binding expression. The name text, which
     * is bound, is placed at slot 1 by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.arrviedStationIv, 2);
        sViewsWithIds.put(R.id.lineIv, 3);
    }
    private long mDirtyFlags = -1L;

    public ItemBusStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemBusStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by the map above: 2 is arrviedStationIv, 1 is busStationNameTv
        // and 3 is lineIv.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.busStationNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 24 is the only variable this binding handles. Any other id returns false, which tells
        // the caller the value was not applied.
        if (24 == variableId) {
            setViewModel((StationsRes) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable StationsRes viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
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
        if ((dirtyFlags & 1L) != 0) {
            StationsRes viewModel = mViewModel;
            // A null model clears the text rather than throwing.
            busStationNameTv.setText(viewModel != null ? viewModel.getBus_staname() : null);
        }
    }
}
