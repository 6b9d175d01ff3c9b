/*
 * Binds a screen whose four views are found by id: three text views and one linear layout. The
 * page and view-model setters store the value and call invalidateAll, so each assignment marks the
 * binding dirty and requests a rebind. In this class, that rebind only clears the flag.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvovia.iseasytotravel.R;

public class FragmentGoingUnlocationBindingImpl extends FragmentGoingUnlocationBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottom_locationActv, 1);
        sViewsWithIds.put(R.id.headerTitle, 2);
        sViewsWithIds.put(R.id.ll1, 3);
        sViewsWithIds.put(R.id.middleActv, 4);
    }
    /**
     * Starts with every bit set, so the binding is pending until the constructor's invalidateAll
     * sets the value to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentGoingUnlocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root at 0 and the four mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentGoingUnlocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the slot numbers: TextViews at 1, 2 and 4 around the LinearLayout at 3.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[4]);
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
        // Ids 20 and 24 select the page and the view model, both typed as the home head-tab
        // classes; other ids return false.
        if (20 == variableId) {
            setPage((com.galvovia.iseasytotravel.module.home.HomeHeadTabFragment) variable);
        } else if (24 == variableId) {
            setViewModel((com.galvovia.iseasytotravel.module.home.HomeHeadTabViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable com.galvovia.iseasytotravel.module.home.HomeHeadTabFragment page) {
        // Calls invalidateAll on every assignment, even when the value is unchanged.
        mPage = page;
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.galvovia.iseasytotravel.module.home.HomeHeadTabViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads the page or the view model here, so a rebind only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
