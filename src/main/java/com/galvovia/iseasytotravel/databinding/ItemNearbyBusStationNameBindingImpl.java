/*
 * Holds the String view model for a station-name row and tracks, in one flag, whether a rebind is
 * owed. Storing a value through setViewModel, or through setVariable with id 24, sets the flag and
 * requests a rebind. executeBindings then resets the flag to zero.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemNearbyBusStationNameBindingImpl extends ItemNearbyBusStationNameBinding {
    private long mDirtyFlags = -1;

    public ItemNearbyBusStationNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so the single slot holds the root view, which the constructor casts
        // to the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemNearbyBusStationNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view itself becomes busStationName.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        // Id 24 is the only accepted variable. Other ids return false and leave the stored string
        // unchanged.
        if (24 == variableId) {
            setViewModel((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable java.lang.String viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this reset, hasPendingBindings reports false until the next invalidateAll or
            // setViewModel.
            mDirtyFlags = 0;
        }
    }
}
