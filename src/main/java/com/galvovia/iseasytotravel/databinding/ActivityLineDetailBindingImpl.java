/*
 * Concrete line detail binding that wires a click on the layout's tagged TextView to finish() on
 * the listener activity. The constructor maps the views, clears their lookup tags and calls
 * invalidateAll, so the first executeBindings pass always binds the listener. After that,
 * setOnClickListener sets a dirty bit and requests a rebind, and executeBindings takes and clears
 * the bits under the lock before applying them. setViewModel only stores its value: it sets no bit
 * and requests no rebind.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.travel.LineDetailActivity;
import com.galvovia.iseasytotravel.module.travel.LineDetailViewModel;

public class ActivityLineDetailBindingImpl extends ActivityLineDetailBinding {
    /**
     * Maps view ids to slots in the bindings array: rvLineDetail goes to slot 1, slot 0 is the
     * root and slot 2 is the tagged TextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvLineDetail, 1);
    }
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLineDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 3-slot array, placing each view by its id in
        // sViewsWithIds or by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityLineDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means rebind everything; executeBindings tests it through its 0x5 mask.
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
        // Id 14 routes to the listener setter and id 24 to the view model setter. Any other id
        // returns false, which tells the caller this layout has no such variable. A value of the
        // wrong type fails the cast with ClassCastException.
        if (14 == variableId) {
            setOnClickListener((LineDetailActivity) variable);
        } else if (24 == variableId) {
            setViewModel((LineDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable LineDetailActivity onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed; notifyPropertyChanged(14) then informs
            // observers of this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LineDetailViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under one lock, so a setter on another thread either lands
        // in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x5 covers the listener bit 0x1 and the rebind-all bit 0x4. After invalidateAll
        // the flags are 0x4, and 0x4 & 0x5 = 4, so the listener is rebound. A pass with neither
        // bit set leaves the old handler in place.
        if ((dirtyFlags & 0x5L) != 0) {
            LineDetailActivity activity = mOnClickListener;
            // The lambda captures the local copy, so it calls finish() on the activity that was
            // set at bind time. A null listener clears the click handler.
            mboundView2.setOnClickListener(activity == null ? null : v -> activity.finish());
        }
    }
}
