/*
 * Concrete binding for fragment_city_list that locates its eight views and binds no expressions.
 * The page and view model setters only store the value, and setVariable routes ids to them. A long
 * dirty flag, guarded by this object's lock, records whether a binding pass is pending:
 * construction and invalidateAll set it, and executeBindings reads and clears it.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.city.CityListFragment;
import com.galvovia.iseasytotravel.module.city.CityListViewModel;
import com.galvovia.iseasytotravel.widget.LetterSideBar;

public class FragmentCityListBindingImpl extends FragmentCityListBinding {
    /**
     * Each id maps to the slot the constructor casts, for example listviewAllCity at 3 and
     * listviewSearchCity at 4; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cityListLocationTv, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.listviewAllCity, 3);
        sViewsWithIds.put(R.id.listviewSearchCity, 4);
        sViewsWithIds.put(R.id.locationCityNameTv, 5);
        sViewsWithIds.put(R.id.locationRl, 6);
        sViewsWithIds.put(R.id.sideLetterBar, 7);
        sViewsWithIds.put(R.id.tvLetterOverlay, 8);
    }
    private long mDirtyFlags = -1L;

    public FragmentCityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentCityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (EditText) bindings[2], (ListView) bindings[3], (ListView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (LetterSideBar) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the flag is set and outside the lock, so any pass it schedules sees the
        // dirty state.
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
        // Id 20 selects setPage and 24 selects setViewModel; any other id returns false to show it
        // was not accepted.
        if (20 == variableId) {
            setPage((CityListFragment) variable);
        }
        else if (24 == variableId) {
            setViewModel((CityListViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable CityListFragment page) {
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable CityListViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the same lock as invalidateAll means a concurrent
        // invalidation is either seen here or leaves the flag set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
