/*
 * Concrete search location binding that wires a click on the layout's tagged TextView to finish()
 * on the listener activity. The constructor maps four views, clears the lookup tags and calls
 * invalidateAll, so the first binding pass always sets the handler. setOnClickListener sets bit
 * 0x1 and requests a rebind. setViewModel only stores its value. executeBindings takes and clears
 * the flags under the lock, then rebinds the handler only when bit 0x1 or bit 0x4 was set.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.travel.SearchLocationActivity;
import com.galvovia.iseasytotravel.module.travel.SearchLocationViewModel;

public class ActivitySearchLocationBindingImpl extends ActivitySearchLocationBinding {
    /**
     * Maps view ids to array slots: etSearch goes to 1 and rvList to 2; slot 0 is the root and
     * slot 3 is the tagged TextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.rvList, 2);
    }
    @NonNull
    private final TextView mboundView3;
    /**
     * Starts all ones, but invalidateAll in the constructor replaces it with 0x4 before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array, and the constructor below casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivitySearchLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 requests a full rebind; it falls inside the 0x5 mask that executeBindings
            // checks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 14 goes to the listener and id 24 to the view model. Other ids return false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (14 == variableId) {
            setOnClickListener((SearchLocationActivity) variable);
        } else if (24 == variableId) {
            setViewModel((SearchLocationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable SearchLocationActivity onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // Bit 0x1 records the listener change; the notify and rebind request follow outside
            // the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchLocationViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under one lock means a concurrent setter's bit is never
        // cleared without being seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setOnClickListener the flags are 0x1, and 0x1 & 0x5 = 1, so the
        // handler is rebound. Flags of 0x2 alone would give 0 and skip it.
        if ((dirtyFlags & 0x5L) != 0) {
            SearchLocationActivity activity = mOnClickListener;
            // The lambda calls finish() on the activity held when the binding ran. A null listener
            // removes the click handler.
            mboundView3.setOnClickListener(activity == null ? null : v -> activity.finish());
        }
    }
}
