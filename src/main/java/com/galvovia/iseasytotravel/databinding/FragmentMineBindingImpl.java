/*
 * Binds the mine screen. Two image views and a version text view are resolved by id and passed to
 * the base class. The page and view model are kept in plain fields. One dirty-flag word records
 * pending work, and executeBindings clears it without writing to any view.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvovia.iseasytotravel.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 line up with the constructor's casts: two ImageViews, then the TextView.
        sViewsWithIds.put(R.id.ivBtn, 1);
        sViewsWithIds.put(R.id.ivTip, 2);
        sViewsWithIds.put(R.id.tvVersion, 3);
    }

    /**
     * Starts fully set, so the binding reports pending work before the constructor's invalidateAll
     * sets the value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock serialises this write with the read-and-clear in executeBindings.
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
        // Ids 20 and 24 pick the mine page and view model. Returning false tells the caller the id
        // is not a variable of this layout.
        if (20 == variableId) {
            setPage((com.galvovia.iseasytotravel.module.mine.MineFragment) variable);
        } else if (24 == variableId) {
            setViewModel((com.galvovia.iseasytotravel.module.mine.MineViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable com.galvovia.iseasytotravel.module.mine.MineFragment page) {
        // Only the field changes; no notification or rebind follows.
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable com.galvovia.iseasytotravel.module.mine.MineViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings stays false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
