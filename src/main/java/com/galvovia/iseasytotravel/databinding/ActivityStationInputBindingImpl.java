/*
 * Concrete station input binding in which each setter calls invalidateAll, so any change schedules
 * a full rebind. executeBindings ignores which variable changed: it clears the flags and hands
 * mboundView1 a lambda calling finish() on the listener activity, or null, through
 * ClickBindingAdapter.bindClickListener. The view model is stored but nothing reads it here.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvovia.iseasytotravel.R;
import android.widget.TextView;
import bindingadapter.ClickBindingAdapter;
import com.galvovia.iseasytotravel.module.subway.StationInputActivity;

public class ActivityStationInputBindingImpl extends ActivityStationInputBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rvStation is found by id and put in slot 2; slot 1 holds the tagged TextView, and slot 0
        // the root.
        sViewsWithIds.put(R.id.rvStation, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * -1 has every bit set, so hasPendingBindings is true from the start; invalidateAll then sets
     * it to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityStationInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root, the tagged TextView and rvStation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityStationInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work, and executeBindings only ever resets it to 0.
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
        // Id 14 sets the listener and id 24 the view model. Any other id returns false. A
        // wrong-typed value throws ClassCastException.
        if (14 == variableId) {
            setOnClickListener((com.galvovia.iseasytotravel.module.subway.StationInputActivity) variable);
        } else if (24 == variableId) {
            setViewModel((com.galvovia.iseasytotravel.module.subway.StationInputViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable com.galvovia.iseasytotravel.module.subway.StationInputActivity onClickListener) {
        mOnClickListener = onClickListener;
        // A full invalidate here replaces a per-variable dirty bit, so the next pass rebinds
        // everything.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.galvovia.iseasytotravel.module.subway.StationInputViewModel viewModel) {
        mViewModel = viewModel;
        // Even though no binding reads the view model, this still schedules a rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the binding runs, so a setter called during the pass
        // schedules another one.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        StationInputActivity page = mOnClickListener;
        // The lambda captures the activity held at bind time. With no listener, null is passed to
        // the adapter.
        ClickBindingAdapter.bindClickListener(mboundView1, page == null ? null : v -> page.finish());
    }
}
