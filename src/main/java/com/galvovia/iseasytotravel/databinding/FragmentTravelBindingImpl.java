/*
 * Concrete travel binding. It keeps six tool tiles from slots 1 to 6 and the VIP text view found
 * by id in slot 7 of an eight-slot array. Setting the page or the view model sets the single dirty
 * bit and requests a rebind. executeBindings clears the bit and, on every run, rebuilds a click
 * listener on each tile that calls the page's openTool with that tile's position counted from 1.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvovia.iseasytotravel.R;

public class FragmentTravelBindingImpl extends FragmentTravelBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 6 are the tiles read in the constructor, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolsVip, 7);
    }

    /**
     * Tile i sits at slot i + 1 because slot 0 is the root and slot 7 is the VIP view.
     */
    private final View[] mTiles = new View[6];
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTravelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentTravelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[7]);
        for (int i = 0; i < mTiles.length; i++) {
            mTiles[i] = (View) bindings[i + 1];
        }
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
        // Id 20 is routed to setPage and id 24 to setViewModel; other ids return false.
        if (20 == variableId) {
            setPage((com.galvovia.iseasytotravel.module.travel.TravelFragment) variable);
        } else if (24 == variableId) {
            setViewModel((com.galvovia.iseasytotravel.module.travel.TravelViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable com.galvovia.iseasytotravel.module.travel.TravelFragment page) {
        this.mPage = page;
        synchronized (this) {
            // There is only one bit, so a page change and a view model change both lead to the
            // same full pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.galvovia.iseasytotravel.module.travel.TravelViewModel viewModel) {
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
        // The flag is cleared before mPage is read, so a page set during this pass leaves the flag
        // set for another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.galvovia.iseasytotravel.module.travel.TravelFragment page = mPage;
        for (int i = 0; i < mTiles.length; i++) {
            // Example: the tile at index 0 calls openTool(1) and index 5 calls openTool(6).
            // Copying into a final local gives each lambda its own value.
            final int position = i + 1;
            // With no page, each listener is cleared rather than left pointing at an earlier page.
            mTiles[i].setOnClickListener(page == null ? null : v -> page.openTool(position));
        }
    }
}
