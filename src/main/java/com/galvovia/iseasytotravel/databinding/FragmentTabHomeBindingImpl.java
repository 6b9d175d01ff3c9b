/*
 * Concrete home tab binding. The tab host is the root in slot 0, and the tab bar is found by id in
 * slot 1 of a two-slot array. With no variables to bind, the dirty word only records an
 * invalidate, set to 1 by invalidateAll, until executeBindings clears it.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;

import com.galvovia.iseasytotravel.R;

public class FragmentTabHomeBindingImpl extends FragmentTabHomeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root tab host, so only the tab bar needs an id entry.
        sViewsWithIds.put(R.id.tabBar, 1);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTabHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentTabHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentTabHost) bindings[0], (LinearLayout) bindings[1]);
        // The root is the tab host itself, so its tag is cleared here before setRootTag attaches
        // this binding to the same view.
        this.tabhost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Always false because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to update; clearing the flag is all that is needed to end the pending state.
            mDirtyFlags = 0;
        }
    }
}
