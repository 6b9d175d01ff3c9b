/*
 * Concrete binding for fragment_bus_line that only locates its seven views and binds no
 * expressions. The page and view model are stored when set, either through the typed setters or by
 * id through setVariable. A dirty flag tracks whether a pass is pending: the constructor's
 * invalidateAll sets it and executeBindings clears it.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.busline.BusLineFragment;
import com.galvovia.iseasytotravel.module.busline.BusLineViewModel;

public class FragmentBusLineBindingImpl extends FragmentBusLineBinding {
    /**
     * Slots 1 to 7 follow the alphabetical order of the ids, matching the constructor's casts;
     * slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.llHistory, 2);
        sViewsWithIds.put(R.id.rvHistory, 3);
        sViewsWithIds.put(R.id.rvResult, 4);
        sViewsWithIds.put(R.id.tvClear, 5);
        sViewsWithIds.put(R.id.tvReason, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
    }
    private long mDirtyFlags = -1L;

    public FragmentBusLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentBusLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // The line above clears the root's tag, dropping the marker mapBindings used. setRootTag
        // then stores this binding on the root so it can be looked up from the view later.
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
        // Id 20 must be a BusLineFragment and 24 a BusLineViewModel, otherwise the cast throws;
        // other ids return false.
        if (20 == variableId) {
            setPage((BusLineFragment) variable);
        }
        else if (24 == variableId) {
            setViewModel((BusLineViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable BusLineFragment page) {
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable BusLineViewModel viewModel) {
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
