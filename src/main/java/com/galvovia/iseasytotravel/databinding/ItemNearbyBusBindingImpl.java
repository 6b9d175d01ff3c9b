/*
 * Fills a nearby-stop row from a PtnearList: on each binding pass the stop title goes into one
 * private text view, and the distance followed by the 米 unit goes into the other. setViewModel and
 * setVariable store the model and call invalidateAll, which sets the dirty flag and schedules a
 * rebind. executeBindings clears the flag and rewrites both texts every time, without checking
 * which bits were set.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvovia.iseasytotravel.R;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galvovia.iseasytotravel.data.net.response.rtbus.ptnear.PtnearList;

public class ItemNearbyBusBindingImpl extends ItemNearbyBusBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two lists and two public text views have no expressions and are placed in slots 3 to
        // 6. That leaves slots 1 and 2 for the bound text views, which mapBindings fills.
        sViewsWithIds.put(R.id.collaspBusNum, 4);
        sViewsWithIds.put(R.id.collaspTv, 5);
        sViewsWithIds.put(R.id.nearbyBusCollasp, 6);
        sViewsWithIds.put(R.id.totalBusTv, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts nonzero, so hasPendingBindings reports work even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ItemNearbyBusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemNearbyBusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[3]);
        // Slots 1 and 2 carry the expressions, so they are kept in private fields instead of
        // public ones.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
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
        if (24 == variableId) {
            setViewModel((com.galvovia.iseasytotravel.data.net.response.rtbus.ptnear.PtnearList) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable com.galvovia.iseasytotravel.data.net.response.rtbus.ptnear.PtnearList viewModel) {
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
            mDirtyFlags = 0;
        }
        PtnearList stop = mViewModel;
        TextViewBindingAdapter.setText(mboundView1, stop == null ? null : stop.getTitle());
        // String concatenation turns the distance into text, so a distance of 350 becomes 350米. A
        // null model clears the text instead.
        TextViewBindingAdapter.setText(mboundView2, stop == null ? null : stop.getDistance() + "米");
    }
}
