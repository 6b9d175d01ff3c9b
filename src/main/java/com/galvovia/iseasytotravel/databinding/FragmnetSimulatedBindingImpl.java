/*
 * Binds fragmnet_simulated by wiring one view to go back through the page. Each of the two setters
 * stores its variable, marks the single dirty bit, notifies property listeners and requests a
 * rebind. executeBindings then clears the flags and replaces the click listener. Nothing is
 * observed, so only these setters or invalidateAll lead to a new pass.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmnetSimulatedBindingImpl extends FragmnetSimulatedBinding {
    @NonNull
    private final View mboundView1;
    /**
     * All ones until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmnetSimulatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots with no id map. The constructor reads only index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmnetSimulatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (View) bindings[1];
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
        // Id 20 goes to the page and 24 to the view model. Other ids return false.
        if (20 == variableId) {
            setPage((com.galvovia.iseasytotravel.module.travel.SimulatedCallFragment) variable);
        } else if (24 == variableId) {
            setViewModel((com.galvovia.iseasytotravel.module.travel.SimulatedViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable com.galvovia.iseasytotravel.module.travel.SimulatedCallFragment page) {
        this.mPage = page;
        synchronized (this) {
            // Both variables share bit 1, because executeBindings redoes all of its work on each
            // pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.galvovia.iseasytotravel.module.travel.SimulatedViewModel viewModel) {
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
        // The flags are cleared first, so a setter running during the pass marks the binding dirty
        // again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.galvovia.iseasytotravel.module.travel.SimulatedCallFragment page = mPage;
        // A null page removes the listener. Otherwise a tap calls navigateBack on the page
        // captured at bind time, so a new page only takes effect after the next pass.
        mboundView1.setOnClickListener(page == null ? null : v -> page.navigateBack());
    }
}
